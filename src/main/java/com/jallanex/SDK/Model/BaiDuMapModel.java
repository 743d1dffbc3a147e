/*
 * Mutable holder pairing a Long id with a recordAddress string, filled by the two-argument
 * constructor or by the setters.
 */
package com.jallanex.SDK.Model;

public class BaiDuMapModel {
    private Long id;
    private String recordAddress;

    public  BaiDuMapModel(Long id,String recordAddress){
        this.id = id;
        this.recordAddress = recordAddress;
    }

    /**
     * Leaves id and recordAddress null until the setters run.
     */
    public BaiDuMapModel() {
    }



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRecordAddress() {
        return recordAddress;
    }

    public void setRecordAddress(String recordAddress) {
        this.recordAddress = recordAddress;
    }
}
