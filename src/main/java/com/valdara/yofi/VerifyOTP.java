package com.valdara.yofi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * The launcher: the user's one-time password goes into et_otp, by hand or from an SMS that
 * IncomingSms passes on, and Verify opens HomeScreen.
 */
public class VerifyOTP extends AppCompatActivity {

    // Static, because IncomingSms calls recivedSms on an instance of its own, not on this screen.
    static EditText et_otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        // Each new instance overwrites the static field, so recivedSms writes into the field of
        // the screen created last.
        et_otp = (EditText) findViewById(R.id.et_otp);
        Button btn_verify = (Button) findViewById(R.id.btn_verify);
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of trim, a field with only spaces counts as empty: it shows the error
                // and stays on this screen.
                if (et_otp.getText().toString().trim().isEmpty()) {
                    et_otp.setError(getString(R.string.otp_required));
                } else {
                    startActivity(new Intent(VerifyOTP.this, HomeScreen.class));
                }
            }
        });
    }

    public void recivedSms(String message) {
        et_otp.setText(message);
    }
}
