/*
 * Robolectric tests of the one-time password screen. SMS delivery is driven by building a raw
 * SMS-DELIVER PDU and broadcasting it as SMS_RECEIVED. The tests check that a message from one
 * sender fills the field with just the code and that Verify then starts HomeScreen. Other tests
 * check that a message from another sender leaves the field alone and shows the otp_manual toast,
 * and that Verify with an empty field sets an error and starts nothing.
 */
package com.valdara.yofi;

import android.content.Intent;
import android.widget.EditText;

import com.android.internal.telephony.GsmAlphabet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtpTest {

    private VerifyOTP screen;
    private EditText otp;

    @Before
    public void start() {
        screen = Robolectric.setupActivity(VerifyOTP.class);
        otp = (EditText) screen.findViewById(R.id.et_otp);
    }

    @Test
    public void smsFromTheGovernmentSenderFillsTheOtpAndVerifyOpensHome() throws Exception {
        deliverSms("AD-APGOVT", "Your OTP is 482913 for the congress");
        // Only the six digits from the body, not the whole message, must reach the field.
        assertEquals("482913", otp.getText().toString());

        screen.findViewById(R.id.btn_verify).performClick();
        assertEquals(HomeScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsFromAnotherSenderAsksForTheOtpByHand() throws Exception {
        // The field is filled first, so the test can show that an SMS from another sender leaves
        // it untouched.
        otp.setText("111");
        deliverSms("VK-SHOPPE", "Your OTP is 482913 for the congress");
        assertEquals("111", otp.getText().toString());
        assertEquals(screen.getString(R.string.otp_manual), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifyWithAnEmptyFieldShowsTheErrorAndStays() {
        screen.findViewById(R.id.btn_verify).performClick();
        assertEquals(screen.getString(R.string.otp_required), otp.getError().toString());
        // No activity may start while the field is empty.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Sends an SMS-DELIVER PDU from an alphanumeric sender, the way the platform delivers it. */
    private static void deliverSms(String sender, String body) throws Exception {
        // The packed result starts with its length in septets, followed by the packed bytes.
        byte[] address = GsmAlphabet.stringToGsm7BitPacked(sender);
        byte[] userData = GsmAlphabet.stringToGsm7BitPacked(body);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC address
        pdu.write(0x04); // SMS-DELIVER
        // Converts the septet count into semi-octets; for the 9-character sender "AD-APGOVT": (9 *
        // 7 + 3) / 4 = 16.
        pdu.write((address[0] * 7 + 3) / 4); // address length in semi-octets
        pdu.write(0xD0); // alphanumeric address
        // Writes the packed sender without its leading septet count, which the length field above
        // has replaced.
        pdu.write(address, 1, address.length - 1);
        pdu.write(0x00); // protocol identifier
        pdu.write(0x00); // GSM 7-bit
        pdu.write(new byte[] {0x71, 0x10, 0x30, 0x01, 0x00, 0x00, 0x00}, 0, 7); // time stamp
        // Here the leading septet count is kept, because it serves as the user data length field.
        pdu.write(userData, 0, userData.length); // length in septets, then the packed text

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The "pdus" extra holds an array with one byte array per message part; this message has
        // one part.
        sms.putExtra("pdus", new Object[] {pdu.toByteArray()});
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // The idle lets the broadcast reach its receiver and any UI update run before the test
        // checks the field.
        shadowOf(getMainLooper()).idle();
    }
}
