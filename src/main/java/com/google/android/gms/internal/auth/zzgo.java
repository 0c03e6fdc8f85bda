/*
 * Holds one mutable key/value pair that belongs to a zzgu owner. equals and hashCode follow the
 * java.util.Map.Entry contract, so it matches entries from any Map, while compareTo orders entries
 * by key alone. setValue first hands the owner to zzgu.zzi, then swaps the value and returns the
 * old one.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;

import unnamed.AppHelpers;

final class zzgo implements Map.Entry, Comparable {
    public final zzgu zza;
    private final Comparable zzb;
    private Object zzc;


    @Override
    public final String toString() {
        return AppHelpers.joinStrings(String.valueOf(zzb), "=", String.valueOf(this.zzc));
    }

    public zzgo(zzgu owner, Comparable key, Object value) {
        this.zza = owner;
        this.zzb = key;
        this.zzc = value;
    }

    /**
     * Null-aware equality: two nulls match, a null never matches a non-null, and otherwise
     * a.equals(b) decides.
     */
    private static final boolean zzb(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    @Override
    public final int compareTo(Object o) {
        // Only the keys are compared, so two entries with equal keys but different values give 0.
        // A non-zzgo argument fails the cast, and a null key on this entry throws
        // NullPointerException.
        zzgo other = (zzgo) o;
        return this.zzb.compareTo(other.zzb);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return zzb(this.zzb, other.getKey()) && zzb(this.zzc, other.getValue());
    }

    @Override
    public final Object getKey() {
        return this.zzb;
    }

    @Override
    public final Object getValue() {
        return this.zzc;
    }

    @Override
    public final int hashCode() {
        Comparable currentKey = this.zzb;
        // XOR of the key and value hashes, with null counted as 0 as Map.Entry requires; e.g.
        // hashes 5 and 3 give 6, and a null key with a null value gives 0.
        int keyHash = currentKey != null ? currentKey.hashCode() : 0;
        Object currentValue = this.zzc;
        int valueHash = currentValue == null ? 0 : currentValue.hashCode();
        return keyHash ^ valueHash;
    }

    public final Comparable zza() {
        return this.zzb;
    }

    @Override
    public final Object setValue(Object obj) {
        // zzgu.zzi runs with the owner before the field is written, so if it throws, the entry
        // keeps its old value.
        zzgu.zzi(zza);
        Object oldValue = this.zzc;
        this.zzc = obj;
        return oldValue;
    }
}
