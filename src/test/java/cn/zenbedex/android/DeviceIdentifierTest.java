/*
 * Robolectric tests that give the device identifier classes fake vendor services. Hand-made
 * Binders answer the AIDL transactions an identifier makes once its service is connected, and a
 * content provider registered under an authority answers VivoIdentifier's query. The Asus and
 * open-device tests call onServiceConnected directly, so nothing is actually bound. They then
 * check which ids come back and when the IdentifierConfig callback fires. The last test sends
 * EventRecorder four records and counts what its JSON keeps.
 */
package cn.zenbedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.zenbedex.android.behavior.event.EventRecorder;
import cn.zenbedex.android.identifier.service.AsusIdentifier;
import cn.zenbedex.android.identifier.service.IdentifierBase;
import cn.zenbedex.android.identifier.service.IdentifierConfig;
import cn.zenbedex.android.identifier.service.OpenDeviceIdentifier;
import cn.zenbedex.android.identifier.service.vendor.VivoIdentifier;

/** The device identifiers read what the phone maker's service answers, and the event recorder keeps its record rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdentifierTest {

    /** A phone maker's identifier service seen across a binder: answers codes 1 (supported) and 3-5 (ids). */
    static class DidBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the caller wrote a different descriptor, so the
            // identifier must write exactly this interface token before anything else.
            data.enforceInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // The exception header goes first, because a client reading the reply checks it before
            // any value.
            reply.writeNoException();
            // Code 1 is answered as an int flag. Every other code gets a string: 3 gives the OAID,
            // 4 the VAID, and any other code "aaid-1".
            if (code == 1) {
                reply.writeInt(1);
            } else {
                reply.writeString(code == 3 ? "oaid-1" : code == 4 ? "vaid-1" : "aaid-1");
            }
            // Returning true marks the transaction as handled, so the caller reads the reply
            // parcel.
            return true;
        }
    }

    /** The open-device identifier service seen across a binder: answers code 1 with the VAID. */
    static class OpenDeviceIdBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            reply.writeNoException();
            // The same string is written for every transaction code, so whichever method the
            // identifier calls gets "vaid-2".
            reply.writeString("vaid-2");
            return true;
        }
    }

    /** A vendor id provider holding one OAID row. */
    public static class VivoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            // Only a path ending in /OAID gets a row. Any other id gets an empty cursor, which
            // VivoIdentifier must turn into null.
            if (uri.getPath().endsWith("/OAID")) {
                cursor.addRow(new Object[]{"vivo-oaid"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void asusIdentifierAnswersThroughTheBoundServiceAndRegistersOnlyOnceConnected() {
        List<IdentifierBase> ready = new ArrayList<>();
        // ready collects whatever IdentifierConfig's callback is handed, so its size counts the
        // notifications.
        AsusIdentifier asus = new AsusIdentifier(RuntimeEnvironment.getApplication(), new IdentifierConfig(ready::add));
        // Before any service is connected, the identifier must report unsupported, give null ids
        // and not have called back.
        assertFalse(asus.isSupported());
        assertNull(asus.getOAID());
        assertTrue(ready.isEmpty());

        // Calling onServiceConnected directly gives the identifier DidBinder without a real bind.
        // The callback count checked right after shows that registration happens during this call.
        asus.onServiceConnected(new ComponentName("p", "c"), new DidBinder());

        assertEquals(1, ready.size());
        assertTrue(asus.isSupported());
        assertEquals("oaid-1", asus.getOAID());
        assertEquals("vaid-1", asus.getVAID());
        assertEquals("aaid-1", asus.getAAID());
    }

    @Test
    public void openDeviceIdentifierIsSupportedOnlyOnceItsServiceGivesAVaid() {
        // The config gets a null callback, so OpenDeviceIdentifier must work with no one to
        // notify.
        OpenDeviceIdentifier identifier = new OpenDeviceIdentifier(RuntimeEnvironment.getApplication(), new IdentifierConfig(null));
        assertFalse(identifier.isSupported());

        identifier.onServiceConnected(new ComponentName("p", "c"), new OpenDeviceIdBinder());

        // Support is checked after the VAID is read. OpenDeviceIdBinder answers every call alike,
        // so the order of the identifier's calls makes no difference.
        assertEquals("vaid-2", identifier.getVAID());
        assertTrue(identifier.isSupported());
    }

    @Test
    public void vivoIdentifierReadsTheProviderAndGivesNullWithoutARow() {
        // Registers VivoProvider under this authority, so content queries the identifier sends
        // there reach the fake provider.
        Robolectric.setupContentProvider(VivoProvider.class, "com.vivo.vms.IdProvider");
        VivoIdentifier vivo = new VivoIdentifier(RuntimeEnvironment.getApplication(), new IdentifierConfig(null));
        assertEquals("vivo-oaid", vivo.getOAID());
        // The provider holds an OAID row only, so the VAID lookup sees an empty cursor.
        assertNull(vivo.getVAID());
        // isSupported must still be false here, even though getOAID returned a value.
        assertFalse(vivo.isSupported());
    }

    @Test
    public void eventRecorderSkipsUnsetStartsAndUnmatchedShapes() throws Exception {
        EventRecorder recorder = new EventRecorder();
        // Four records go in, and the JSON must hold only two, so EventRecorder's own rules drop
        // two of these calls.
        recorder.record(0, Integer.MAX_VALUE, 1, 2);
        recorder.record(1, 5, 6, 7);
        recorder.record(2, 5, 6, 7);
        recorder.record(3, 1, 2, 3, 4, 5, 6);
        // getRecordsJson must return JSON array text; JSONArray's constructor throws on anything
        // else, which is why the test declares throws Exception.
        org.json.JSONArray records = new org.json.JSONArray(recorder.getRecordsJson());
        assertEquals(2, records.length());
    }
}
