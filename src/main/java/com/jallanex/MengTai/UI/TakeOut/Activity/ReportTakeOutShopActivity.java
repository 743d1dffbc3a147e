/*
 * Shows a horizontal list of entries for reporting a shop, backed by a list of strings. Each add,
 * delete or item-click action from ReportAdapter changes that list and hands the whole list back
 * to the adapter with setPhotos.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.Image.ReportAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报店铺
 */

public class ReportTakeOutShopActivity extends AppCompatActivity {

    @BindView(R.id.rv_take_out_report) RecyclerView recyclerView;
    private ReportAdapter adapter;
    /**
     * Holds every entry the adapter shows. The adapter receives it again after each change.
     */
    private List<String> items = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_take_out_shop);
        // Must run before setupRecyclerView, because it fills the recyclerView field.
        ButterKnife.bind(this);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ReportAdapter(this, 0);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ReportAdapter.OnReportActionListener() {
            @Override
            public void onAddClick() {
                // Appends the list size as text, so adding to an empty list gives "0" and adding
                // again gives "1".
                items.add(items.size() + "");
                adapter.setPhotos(items);
            }

            @Override
            public void onDeleteClick(int position) {
                // Throws IndexOutOfBoundsException if position is not a current index.
                items.remove(position);
                adapter.setPhotos(items);
            }

            @Override
            public void onItemClick(int position) {
                // Replaces the clicked entry with the current size as text. For example, clicking
                // index 0 of a three-entry list sets it to "3".
                items.set(position, items.size() + "");
                adapter.setPhotos(items);
            }
        });
    }
}
