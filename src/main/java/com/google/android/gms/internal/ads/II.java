/*
 * LinkedHashMap that can be frozen: while flag a is false, put, putAll, remove and clear throw
 * UnsupportedOperationException. The shared instance b, returned by a(), is an empty frozen map;
 * b() gives a mutable copy and c() freezes a map. equals and hashCode compare byte-array values by
 * content, through d.
 */
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class II extends LinkedHashMap {
    public static final II b;
    public boolean a;

    static {
        // Created mutable by the no-argument constructor and then frozen, so every caller of a()
        // gets the same empty map, and that map rejects changes.
        II in = new II();
        b = in;
        in.a = false;
    }

    public II() {
        this.a = true;
    }

    public static II a() {
        return b;
    }

    /**
     * Hashes byte arrays by content, starting from the length and then applying i = i * 31 + byte;
     * for example, {1, 2} gives 2, then 63, then 1955. A result of 0, as for an empty array,
     * becomes 1, other objects use hashCode, and a qI throws.
     */
    public static int d(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = wI.a;
            int length = bArr.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bArr[i2];
            }
            if (i == 0) {
                return 1;
            }
            return i;
        }
        if (obj instanceof qI) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    public final void e() {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
    }

    public final II b() {
        // An empty source yields a new map, and otherwise the copy keeps this map's entries in
        // order; either way the result is mutable.
        II in = isEmpty() ? new II() : new II(this);
        in.a = true;
        return in;
    }

    public final void c() {
        this.a = false;
    }

    @Override
    public final void clear() {
        e();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Byte arrays need Arrays.equals, because their own equals compares identity.
            if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                if (!value.equals(obj2)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = d(entry.getKey());
            // Summing key-XOR-value hashes makes the result independent of entry order.
            i += d(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        e();
        Charset charset = wI.a;
        // Calling getClass on a null key or value throws NullPointerException, so nulls never
        // enter the map.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        e();
        // Every entry is checked before super.putAll, so a null anywhere leaves the map unchanged.
        for (Object next : map.keySet()) {
            Charset charset = wI.a;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        e();
        return super.remove(obj);
    }

    /**
     * Leaves a at its default false, so the copy stays frozen until b() sets the flag.
     */
    public II(Map map) {
        super(map);
    }
}
