/*
 * Returns the shared Selection serializer, the single $serializer.INSTANCE object.
 */
package com.fenrorio.app.data;

import kotlinx.serialization.KSerializer;

public final class SelectionCompanion {

    public final KSerializer serializer() {
        return Selection.$serializer.INSTANCE;
    }
}
