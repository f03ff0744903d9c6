/*
 * Plain stand-in for the base library's privacy policy / user agreement screen (com.brarefen.common.baseUi):
 * shows which document was asked for and the company and app names it was given.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText((PRIVACY.privacy.name().equals(getIntent().getStringExtra("type")) ? "隐私政策" : "用户协议")
                + "\n" + getIntent().getStringExtra("replayCompanyName") + "\n" + getIntent().getStringExtra("replayAppName"));
        setContentView(text);
    }
}
