/*
 * Gives static access to ConfigValues flags. A single static instance wraps a new
 * ConfigValuesSource through com.google.common.base.c.b and keeps the returned Supplier as its
 * delegate. get() casts whatever the delegate returns to ConfigValues. Each static accessor calls
 * instance.get() and forwards to the ConfigValues method with the same name, so every flag read
 * makes its own call to the delegate.
 */
package app.core;

import com.google.common.base.Supplier;

public final class ConfigHolder2
		implements Supplier<ConfigValues> {

	/**
	 * All static accessors share this object, which is created during class initialization, so the
	 * delegate exists before the first flag read.
	 */
	private static final ConfigHolder2 instance =
			new ConfigHolder2();

	/**
	 * This is a raw Supplier, hence the cast in get(), and every read goes through this one field.
	 */
	private final Supplier delegate;

	/**
	 * The constructor is public, so more holders can be built, but the static accessors use only
	 * instance.
	 */
	public ConfigHolder2() {
		this.delegate = com.google.common.base.c.b(new ConfigValuesSource());
	}

	@Override
	public ConfigValues get() {
		return (ConfigValues) delegate.get();
	}

	/**
	 * Each accessor calls get() separately. When several flags must come from one ConfigValues
	 * object, call get() once and read them all from that result.
	 */
	public static long longFlag1() {
		return instance.get().longFlag1();
	}

	public static long longFlag2() {
		return instance.get().longFlag2();
	}

	public static long longFlag3() {
		return instance.get().longFlag3();
	}

	public static long longFlag4() {
		return instance.get().longFlag4();
	}

	public static long longFlag5() {
		return instance.get().longFlag5();
	}

	public static long longFlag6() {
		return instance.get().longFlag6();
	}

	/**
	 * String flags are returned exactly as ConfigValues gives them, with no default applied here
	 * for null.
	 */
	public static String stringFlag1() {
		return instance.get().stringFlag1();
	}

	public static String stringFlag2() {
		return instance.get().stringFlag2();
	}

	public static String stringFlag3() {
		return instance.get().stringFlag3();
	}

	public static String stringFlag4() {
		return instance.get().stringFlag4();
	}

	public static String stringFlag5() {
		return instance.get().stringFlag5();
	}

	public static String stringFlag6() {
		return instance.get().stringFlag6();
	}

	public static String stringFlag7() {
		return instance.get().stringFlag7();
	}

	public static String stringFlag8() {
		return instance.get().stringFlag8();
	}

	public static String stringFlag9() {
		return instance.get().stringFlag9();
	}

	public static String stringFlag10() {
		return instance.get().stringFlag10();
	}

	public static String stringFlag11() {
		return instance.get().stringFlag11();
	}

	public static String stringFlag12() {
		return instance.get().stringFlag12();
	}

	public static String stringFlag13() {
		return instance.get().stringFlag13();
	}

	/**
	 * Returns the boolean that ConfigValues.booleanFlag1 gives, fetched again through the delegate
	 * on every call.
	 */
	public static boolean booleanFlag1() {
		return instance.get().booleanFlag1();
	}

	public static boolean booleanFlag2() {
		return instance.get().booleanFlag2();
	}

	/**
	 * Numbering of the long flags resumes at 7 here. The suffix in each name, not its place in the
	 * file, picks the ConfigValues method.
	 */
	public static long longFlag7() {
		return instance.get().longFlag7();
	}

	public static long longFlag8() {
		return instance.get().longFlag8();
	}

	public static long longFlag9() {
		return instance.get().longFlag9();
	}

	public static long longFlag10() {
		return instance.get().longFlag10();
	}

	public static long longFlag11() {
		return instance.get().longFlag11();
	}

	public static long longFlag12() {
		return instance.get().longFlag12();
	}

	public static long longFlag13() {
		return instance.get().longFlag13();
	}

	public static long longFlag14() {
		return instance.get().longFlag14();
	}

	public static long longFlag15() {
		return instance.get().longFlag15();
	}

	public static long longFlag16() {
		return instance.get().longFlag16();
	}

	public static long longFlag17() {
		return instance.get().longFlag17();
	}

	public static long longFlag18() {
		return instance.get().longFlag18();
	}

	public static long longFlag19() {
		return instance.get().longFlag19();
	}

	public static long longFlag20() {
		return instance.get().longFlag20();
	}

	public static long longFlag21() {
		return instance.get().longFlag21();
	}

	public static long longFlag22() {
		return instance.get().longFlag22();
	}

	public static long longFlag23() {
		return instance.get().longFlag23();
	}

	public static long longFlag24() {
		return instance.get().longFlag24();
	}

	public static long longFlag25() {
		return instance.get().longFlag25();
	}

	public static long longFlag26() {
		return instance.get().longFlag26();
	}

	public static long longFlag27() {
		return instance.get().longFlag27();
	}

	public static long longFlag28() {
		return instance.get().longFlag28();
	}

	public static long longFlag29() {
		return instance.get().longFlag29();
	}

	public static long longFlag30() {
		return instance.get().longFlag30();
	}

	public static long longFlag31() {
		return instance.get().longFlag31();
	}

	public static long longFlag32() {
		return instance.get().longFlag32();
	}

	public static long longFlag33() {
		return instance.get().longFlag33();
	}

	public static long longFlag34() {
		return instance.get().longFlag34();
	}

	public static long longFlag35() {
		return instance.get().longFlag35();
	}

	public static long longFlag36() {
		return instance.get().longFlag36();
	}

	public static long longFlag37() {
		return instance.get().longFlag37();
	}

	public static long longFlag38() {
		return instance.get().longFlag38();
	}

	public static long longFlag39() {
		return instance.get().longFlag39();
	}

	public static long longFlag40() {
		return instance.get().longFlag40();
	}

	public static long longFlag41() {
		return instance.get().longFlag41();
	}

	public static long longFlag42() {
		return instance.get().longFlag42();
	}

	public static long longFlag43() {
		return instance.get().longFlag43();
	}

	public static long longFlag44() {
		return instance.get().longFlag44();
	}

	public static long longFlag45() {
		return instance.get().longFlag45();
	}

	public static long longFlag46() {
		return instance.get().longFlag46();
	}

	public static long longFlag47() {
		return instance.get().longFlag47();
	}

	public static long longFlag48() {
		return instance.get().longFlag48();
	}

	public static long longFlag49() {
		return instance.get().longFlag49();
	}

	public static long longFlag50() {
		return instance.get().longFlag50();
	}

	public static long longFlag51() {
		return instance.get().longFlag51();
	}

	public static long longFlag52() {
		return instance.get().longFlag52();
	}

	public static long longFlag53() {
		return instance.get().longFlag53();
	}

	public static long longFlag54() {
		return instance.get().longFlag54();
	}

	public static long longFlag55() {
		return instance.get().longFlag55();
	}

	public static long longFlag56() {
		return instance.get().longFlag56();
	}

	/**
	 * Exposing another flag statically takes a matching ConfigValues method and one more forwarder
	 * of this shape.
	 */
	public static long longFlag57() {
		return instance.get().longFlag57();
	}

}
