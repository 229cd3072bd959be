/*
 * A read-only set of parameterless getters, most returning long, several returning String and two
 * returning boolean. Implementations supply the values; nothing here computes or checks them.
 */
package app.core;

public interface StatsRecord {
    /**
     * Paired names can differ in type: getA0 returns a String while getA0Value returns a long, so
     * callers must match the exact getter.
     */
    String getA0();

    boolean getB0();

    long getC0();

    long getE();

    long getF();

    long getG();

    long getH();

    long getI();

    long getJ();

    long getK();

    long getL();

    long getM();

    long getN();

    long getO();

    long getP();

    long getQ();

    long getR();

    long getS();

    long getT();

    long getU();

    long getV();

    long getW();

    long getX();

    long getY();

    long getZ();

    long getZza();

    long getZzb();

    long getA();

    long getA0Value();

    long getB();

    long getB0Value();

    long getC();

    String getC0Text();

    long getD();

    long getD0();

    long getE0Value();

    long getE0();

    long getF0Value();

    String getF0();

    long getG0Value();

    long getG0();

    long getH0Value();

    long getH0();

    long getI0Value();

    long getI0();

    long getJ0Value();

    long getJ0();

    long getK0Value();

    long getK0();

    long getL0Value();

    String getL0();

    long getM0Value();

    String getM0();

    long getN0Value();

    String getN0();

    long getO0Value();

    String getO0();

    long getP0Value();

    long getP0();

    String getQ0();

    String getR0();

    long getS0();

    long getT0Value();

    String getT0();

    String getU0();

    long getV0Value();

    String getV0();

    long getW0Value();

    String getW0();

    boolean getX0();

    long getY0();

    long getZ0();
}
