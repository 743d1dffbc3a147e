/*
 * Carries the fields of a return shipment as plain strings set and read through accessors:
 * logistics company, waybill note, return reason, image name and two identifiers. It implements
 * Serializable and every field is a String, so instances can pass through Java serialization;
 * nothing checks or trims the values, and unset fields read as null.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class SendGoodModel implements Serializable{
    /**
     * Logistics company name
     */
    private String logisCompany;
    /**
     * Waybill remarks
     */
    private String shipmentNote;
    /**
     * Return reason
     */
    private String backGoodReason;
    /**
     * Image name
     */
    private String imgName;
    /**
     * Personal Uuid
     */
    private String personUuid;

    /**
     * afterServiceUuid has no label; it is stored and returned exactly as given, like the other
     * identifier.
     */
    private String afterServiceUuid;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getAfterServiceUuid() {
        return afterServiceUuid;
    }

    public void setAfterServiceUuid(String afterServiceUuid) {
        this.afterServiceUuid = afterServiceUuid;
    }

    public String getPersonUuid() {
        return personUuid;
    }

    public void setPersonUuid(String personUuid) {
        this.personUuid = personUuid;
    }

    public String getLogisCompany() {
        return logisCompany;
    }

    public void setLogisCompany(String logisCompany) {
        this.logisCompany = logisCompany;
    }

    public String getShipmentNote() {
        return shipmentNote;
    }

    public void setShipmentNote(String shipmentNote) {
        this.shipmentNote = shipmentNote;
    }

    public String getBackGoodReason() {
        return backGoodReason;
    }

    public void setBackGoodReason(String backGoodReason) {
        this.backGoodReason = backGoodReason;
    }
}
