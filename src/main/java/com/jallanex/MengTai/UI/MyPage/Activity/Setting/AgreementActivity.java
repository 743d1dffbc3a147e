/*
 * Shows the static agreement layout by setting activity_agreement on creation, with no
 * base-activity or presenter logic.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fulijingpin.xxxx.R;

/**
 * 协议界面
 */
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
    }
}
