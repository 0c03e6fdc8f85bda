/*
 * Supplies device identifiers by loading a class whose name is built at runtime and calling its
 * methods by reflection, each method taking the Context and returning a String. The constructor
 * resolves the class and creates one instance through initReflection. Every id getter returns null
 * when that instance is missing or the call throws. The version text is put together from system
 * properties. decode turns each stored hex string into a class, method or property name before
 * use.
 */
package cn.zenbedex.android.identifier.service.vendor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.core.util.ProviderUtils;
import cn.zenbedex.android.identifier.service.IdentifierBase;
import cn.zenbedex.android.identifier.service.IdentifierConfig;

public class ReflectionIdentifier extends IdentifierBase {
    /**
     * Both fields stay null when the class cannot be loaded or instantiated; isSupported and the
     * getters read them to decide whether to try a call.
     */
    private Class clazz;
    private Object instance;

    /**
     * Reads three properties and, if at least one is non-empty, joins them with a fourth property
     * and decoded separators; otherwise returns null. A null property value is concatenated as the
     * text "null".
     */
    private String buildInfo() {
        String property = ProviderUtils.getProperty(decode("65703333372f2b687074372c243b2521232063606c6c64", 70));
        String property2 = ProviderUtils.getProperty(decode("651e335d37412b06731564147e127f52325e395f03741e7016", 40));
        String property3 = ProviderUtils.getProperty(decode("6508334b37572b10700c375424432559235863156f1e6e", 62));
        if (!TextUtils.isEmpty(property3) || !TextUtils.isEmpty(property2) || !TextUtils.isEmpty(property)) {
            return property3 + decode("6b", 28) + ProviderUtils.getProperty(decode("6506334a2456215e6b067811790b7f0a3f4d38402957215f2a453f48", 48)) + decode("6b", 28) + property + decode("6b", 37) + property2;
        } else {
            return null;
        }
    }

    public ReflectionIdentifier(Context context, IdentifierConfig config) {
        super(context, config);
        // The reflective lookup runs only once, here, so every later call relies on what it left
        // in clazz and instance.
        initReflection();
    }

    // Hex-decodes the input and undoes the chained XOR obfuscation
    public static String decode(String s, int i) {
        try {
            // Each pair of hex characters becomes one byte, so an odd trailing character is
            // dropped; for example "6b" gives 6 << 4 | 11 = 107. A character outside lowercase hex
            // makes indexOf return -1 and corrupts that byte rather than failing.
            int length = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] bArr = new byte[length];
            String str = "0123456789abcdef";
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ((str.indexOf(charArray[i3]) << 4) | str.indexOf(charArray[i3 + 1]));
            }
            // The key byte is i XOR 43, for example 28 ^ 43 = 55. The first byte is XORed with 23
            // alone, and each later byte with the key and the previous byte as it stood before
            // decoding, since b2 takes b3.
            byte b = (byte) (i ^ 43);
            byte b2 = (byte) (bArr[0] ^ 23);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                byte b3 = bArr[i4];
                bArr[i4] = (byte) (b ^ b2 ^ b3);
                b2 = b3;
            }
            return new String(bArr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"PrivateApi"})
    private void initReflection() {
        try {
            this.clazz = Class.forName(decode("745d611e2e1124073901344b734639013d1c215e467372516f48704571524a76576a", 122));
            // newInstance needs an accessible no-argument constructor; any Throwable, including a
            // missing class, is swallowed here.
            this.instance = this.clazz.newInstance();
        } catch (Throwable e) {
            // vendor class not present on this device
        }
    }

    @Override
    public String getAaid() {
        if (this.instance == null) {
            return null;
        }
        try {
            // The method is looked up by its decoded name with one Context parameter on every
            // call. A non-String result throws ClassCastException, which is caught and turned into
            // null.
            return (String) this.clazz.getDeclaredMethod(decode("704a767f76777b", 99), new Class[]{Context.class}).invoke(this.instance, new Object[]{context});
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void registerCallback() {
        // There is no connection to wait for, so registration happens as soon as the manager asks.
        identifierManager.register(this);
    }

    @Override
    public String getVersion() {
        return buildInfo();
    }

    @Override
    public String getVendor() {
        return decode("4f1e50105214", 36);
    }

    @Override
    public String getOaid() {
        if (this.instance == null) {
            return null;
        }
        try {
            return (String) this.clazz.getDeclaredMethod(decode("7005763e783675", 44), new Class[]{Context.class}).invoke(this.instance, new Object[]{context});
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getVaid() {
        if (this.instance == null) {
            return null;
        }
        try {
            return (String) this.clazz.getDeclaredMethod(decode("7023760161096c", 10), new Class[]{Context.class}).invoke(this.instance, new Object[]{context});
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        // True when either field is set, so clazz alone counts even if newInstance failed and
        // every getter would return null.
        return (this.clazz == null && this.instance == null) ? false : true;
    }
}
