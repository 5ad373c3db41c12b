/*
 * Reads each incoming SMS broadcast and takes a seven-character slice of each message body. When
 * the sender address matches one of a fixed set of APGOVT sender IDs, it passes the trimmed slice
 * to the VerifyOTP instance held by this receiver. Any other sender, or an exception from that
 * call, shows a long toast with the otp_manual string.
 */
package com.valdara.yofi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.Toast;

import com.valdara.yofi.R;
import com.valdara.yofi.VerifyOTP;

public class IncomingSms extends BroadcastReceiver {

    /**
     * Built with the receiver object, so every message this receiver matches goes to this same
     * instance.
     */
    VerifyOTP Sms=new VerifyOTP();






    public void onReceive(Context context, Intent intent) {

        final Bundle bundle = intent.getExtras();

        try {

            if (bundle != null) {
                // One broadcast can carry several PDUs, as with a long message split into parts,
                // and each is decoded and checked on its own. Without a pdus entry the array is
                // null, the loop throws, and the outer catch ends handling silently.
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                SmsMessage currentMessage;
                for (int i = 0; i < pdusObj.length; i++) {
                    currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String senderNum = currentMessage.getDisplayOriginatingAddress();
                    String message = currentMessage.getDisplayMessageBody();
                    // the OTP sits at a fixed position in the message body
                    String substr=message.substring(11, 18);
                    // substring(11, 18) keeps indices 11 to 17, seven characters. A body shorter
                    // than 18 characters throws here, outside the inner try, so no toast appears
                    // and the later parts are skipped.
                    substr= substr.trim();
                    try {

                        // Only this check matches by containment, so any address that includes
                        // RM-APGOVT passes. The others need an exact match.
                        if (senderNum.contains("RM-APGOVT")){
                            Sms.recivedSms(substr);
                        }else if (senderNum.equals("IM-APGOVT")){
                            Sms.recivedSms(substr);

                        }else if (senderNum.equals("-APGOVT")){
                            Sms.recivedSms(substr);
                        }else if (senderNum.equals("HP-APGOVT")){
                            Sms.recivedSms(substr);
                        }
                        else if (senderNum.equals("VK-APGOVT")){
                            Sms.recivedSms(substr);
                        }
                        else if (senderNum.equals("AD-APGOVT")){
                            Sms.recivedSms(substr);
                        }
                        else if (senderNum.equals("VM-APGOVT")){
                            Sms.recivedSms(substr);
                        }
                        else if (senderNum.equals("AM-APGOVT")){
                            Sms.recivedSms(substr);
                        }
                        else if (senderNum.equals("DM-APGOVT")){
                            Sms.recivedSms(substr);
                        }
                        else {

                            Toast.makeText(context, context.getResources().getString(R.string.otp_manual), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, context.getResources().getString(R.string.otp_manual), Toast.LENGTH_LONG).show();
                    }
                } // end for loop
            }

        } catch (Exception e) {

        }
    }
}
