/*
 * Holds an enum of interaction kinds with TOUCH as its single constant. It exposes the constants
 * as a Kotlin EnumEntries list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface InteractionTypes {
    enum InteractionKind {
        TOUCH,
        ;
        public static @NotNull EnumEntries<InteractionKind> getEntries() {
            return entries;
        }

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
