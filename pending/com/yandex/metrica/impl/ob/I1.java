/*
 * Binds the generic base to the Td.a_2, de_2 and Td types and forwards every constructor argument
 * unchanged to it, adding no behavior of its own.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import com.yandex.metrica.core.api.ProtobufStateStorage;

public final class I1 extends r0<Td.a_2, de_2, Td> {
    public I1(Context context, ProtobufStateStorage<Td> protobufStateStorage, t0<de_2> source, z2<Td.a_2, de_2> converter, r2<Td.a_2, de_2, Td> merger, b2<de_2> booleanABProfileConfig, Y1 logger, e0 helper, Td td, String str) {
        super(context, protobufStateStorage, source, converter, merger, booleanABProfileConfig, logger, helper, td, str);
    }
}
