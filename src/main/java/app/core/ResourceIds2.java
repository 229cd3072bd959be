/*
 * Defines integer positions and the integer id arrays they select from. There are no methods, so
 * no logic runs here beyond building the arrays when the class is initialized. A caller reads a
 * field directly, as in styleableAttrs_J7[attrIndex_d9], and the only link between the two groups
 * is arithmetic: an index works only if it is below the length of the array it is applied to. The
 * int fields are compile-time constants that the Java compiler copies into each calling class. The
 * arrays are created once and shared by every reader.
 */
package app.core;

// Styleable attribute indices and the attribute id arrays they index into.
public abstract class ResourceIds2 {
    /**
     * Each attrIndex_ field is a static final int set to a literal, so it is a compile-time
     * constant. The Java compiler copies the number into every class that reads it, and reading it
     * does not trigger initialization of this class. A changed value therefore reaches a caller
     * only after that caller is recompiled. A stale build keeps the old position and quietly reads
     * a different slot, with no error at run time.
     */
    public static final int attrIndex_A0 = 12;
    public static final int attrIndex_A1 = 34;
    /**
     * A value of 0 selects the first slot, which exists in any array with at least one entry.
     * styleableAttrs_d and styleableAttrs_z have no entries, so even index 0 throws
     * ArrayIndexOutOfBoundsException on either of them.
     */
    public static final int attrIndex_A2 = 0;
    /**
     * attrIndex_A3 holds 12, the same number as attrIndex_A0, and many names share values
     * throughout this list; 0 alone is held by attrIndex_A2, attrIndex_F2, attrIndex_G,
     * attrIndex_l and others. A number seen at run time cannot be traced back to one name, so only
     * the name written in the calling source shows which position was meant.
     */
    public static final int attrIndex_A3 = 12;
    public static final int attrIndex_A4 = 7;
    public static final int attrIndex_A5 = 4;
    public static final int attrIndex_A6 = 1;
    public static final int attrIndex_A7 = 6;
    /**
     * attrIndex_A8 sits inside a run that climbs by one per name. attrIndex_a8 through
     * attrIndex_z8 hold 16 to 41, attrIndex_A8 through attrIndex_T8 hold 42 to 61, and
     * attrIndex_a9 through attrIndex_d9 end at 73. An array used with a member of this run must be
     * longer than that member's value. For example, 42 is already one past the last slot of
     * styleableAttrs_S0, which has 42 entries.
     */
    public static final int attrIndex_A8 = 42;
    public static final int attrIndex_B0 = 13;
    public static final int attrIndex_B1 = 35;
    public static final int attrIndex_B3 = 13;
    public static final int attrIndex_B4 = 8;
    public static final int attrIndex_B5 = 5;
    public static final int attrIndex_B6 = 2;
    public static final int attrIndex_B7 = 7;
    public static final int attrIndex_B8 = 43;
    public static final int attrIndex_C0 = 14;
    public static final int attrIndex_C1 = 36;
    public static final int attrIndex_C3 = 14;
    public static final int attrIndex_C4 = 9;
    public static final int attrIndex_C5 = 6;
    public static final int attrIndex_C6 = 3;
    public static final int attrIndex_C7 = 8;
    public static final int attrIndex_C8 = 44;
    public static final int attrIndex_D0 = 15;
    public static final int attrIndex_D1 = 37;
    public static final int attrIndex_D3 = 15;
    public static final int attrIndex_D4 = 10;
    public static final int attrIndex_D5 = 7;
    public static final int attrIndex_D6 = 4;
    public static final int attrIndex_D7 = 9;
    public static final int attrIndex_D8 = 45;
    public static final int attrIndex_E0 = 16;
    /**
     * In the names ending in 1, values climb from attrIndex_a1 at 8 to attrIndex_D1 at 37, and
     * then attrIndex_E1 takes 39. No name in this run selects 38. To reach attrIndex_G1 at 41, an
     * array needs at least 42 entries.
     */
    public static final int attrIndex_E1 = 39;
    public static final int attrIndex_E3 = 16;
    public static final int attrIndex_E5 = 8;
    public static final int attrIndex_E6 = 5;
    public static final int attrIndex_E7 = 10;
    public static final int attrIndex_E8 = 46;
    public static final int attrIndex_F0 = 17;
    public static final int attrIndex_F1 = 40;
    public static final int attrIndex_F2 = 0;
    /**
     * attrIndex_E3 is 16 and attrIndex_F3 is 19, so the capital names ending in 3 are not evenly
     * spaced. Each value is fixed on its own, and none can be worked out by counting letters from
     * a neighbouring name.
     */
    public static final int attrIndex_F3 = 19;
    public static final int attrIndex_F5 = 9;
    public static final int attrIndex_F6 = 6;
    public static final int attrIndex_F7 = 12;
    public static final int attrIndex_F8 = 47;
    /**
     * attrIndex_G through attrIndex_Z hold 0 to 19 in letter order, twenty consecutive positions.
     * Reading with attrIndex_Z therefore needs an array of at least 20 entries. styleableAttrs_D,
     * with 22 entries, and styleableAttrs_a, with 29, both have room for every value in this run.
     */
    public static final int attrIndex_G = 0;
    public static final int attrIndex_G0 = 18;
    public static final int attrIndex_G1 = 41;
    public static final int attrIndex_G2 = 1;
    public static final int attrIndex_G3 = 20;
    public static final int attrIndex_G4 = 0;
    public static final int attrIndex_G5 = 10;
    public static final int attrIndex_G6 = 7;
    public static final int attrIndex_G7 = 14;
    public static final int attrIndex_G8 = 48;
    public static final int attrIndex_H = 1;
    public static final int attrIndex_H0 = 19;
    public static final int attrIndex_H2 = 2;
    public static final int attrIndex_H3 = 21;
    public static final int attrIndex_H4 = 1;
    public static final int attrIndex_H5 = 11;
    public static final int attrIndex_H6 = 8;
    public static final int attrIndex_H8 = 49;
    public static final int attrIndex_I = 2;
    public static final int attrIndex_I0 = 20;
    public static final int attrIndex_I4 = 2;
    public static final int attrIndex_I5 = 12;
    public static final int attrIndex_I6 = 9;
    public static final int attrIndex_I7 = 0;
    public static final int attrIndex_I8 = 50;
    public static final int attrIndex_J = 3;
    public static final int attrIndex_J0 = 21;
    public static final int attrIndex_J3 = 0;
    public static final int attrIndex_J4 = 3;
    public static final int attrIndex_J5 = 13;
    public static final int attrIndex_J8 = 51;
    public static final int attrIndex_K = 4;
    /**
     * attrIndex_J0 is 21 and attrIndex_K0 is 23. Among the capital names ending in 0, which start
     * at 12 with attrIndex_A0, position 22 has no name.
     */
    public static final int attrIndex_K0 = 23;
    public static final int attrIndex_K1 = 0;
    public static final int attrIndex_K3 = 1;
    public static final int attrIndex_K5 = 14;
    public static final int attrIndex_K7 = 0;
    public static final int attrIndex_K8 = 52;
    public static final int attrIndex_L = 5;
    public static final int attrIndex_L1 = 1;
    public static final int attrIndex_L3 = 2;
    public static final int attrIndex_L4 = 0;
    public static final int attrIndex_L5 = 15;
    public static final int attrIndex_L7 = 1;
    public static final int attrIndex_L8 = 53;
    public static final int attrIndex_M = 6;
    public static final int attrIndex_M3 = 3;
    public static final int attrIndex_M4 = 1;
    public static final int attrIndex_M7 = 2;
    public static final int attrIndex_M8 = 54;
    public static final int attrIndex_N = 7;
    public static final int attrIndex_N1 = 0;
    public static final int attrIndex_N7 = 3;
    public static final int attrIndex_N8 = 55;
    public static final int attrIndex_O = 8;
    public static final int attrIndex_O0 = 3;
    public static final int attrIndex_O1 = 1;
    public static final int attrIndex_O3 = 1;
    public static final int attrIndex_O4 = 0;
    public static final int attrIndex_O7 = 4;
    public static final int attrIndex_O8 = 56;
    public static final int attrIndex_P = 9;
    public static final int attrIndex_P1 = 2;
    public static final int attrIndex_P3 = 2;
    public static final int attrIndex_P4 = 1;
    public static final int attrIndex_P7 = 5;
    public static final int attrIndex_P8 = 57;
    public static final int attrIndex_Q = 10;
    public static final int attrIndex_Q0 = 0;
    public static final int attrIndex_Q3 = 3;
    public static final int attrIndex_Q7 = 6;
    public static final int attrIndex_Q8 = 58;
    public static final int attrIndex_R = 11;
    public static final int attrIndex_R3 = 4;
    public static final int attrIndex_R7 = 7;
    public static final int attrIndex_R8 = 59;
    public static final int attrIndex_S = 12;
    public static final int attrIndex_S1 = 0;
    public static final int attrIndex_S3 = 5;
    public static final int attrIndex_S4 = 0;
    public static final int attrIndex_S6 = 0;
    public static final int attrIndex_S7 = 8;
    public static final int attrIndex_S8 = 60;
    public static final int attrIndex_T = 13;
    public static final int attrIndex_T0 = 0;
    public static final int attrIndex_T1 = 1;
    public static final int attrIndex_T3 = 7;
    public static final int attrIndex_T4 = 1;
    public static final int attrIndex_T6 = 1;
    public static final int attrIndex_T7 = 9;
    public static final int attrIndex_T8 = 61;
    public static final int attrIndex_U = 14;
    public static final int attrIndex_U0 = 1;
    public static final int attrIndex_U3 = 8;
    public static final int attrIndex_U4 = 2;
    public static final int attrIndex_U5 = 0;
    public static final int attrIndex_U6 = 2;
    public static final int attrIndex_U7 = 10;
    /**
     * attrIndex_T8 is 61 and attrIndex_U8 is 64, so the climbing run passes over 62 and 63. From
     * here, attrIndex_V8 through attrIndex_Z8 continue at 65 to 69.
     */
    public static final int attrIndex_U8 = 64;
    public static final int attrIndex_V = 15;
    public static final int attrIndex_V0 = 3;
    public static final int attrIndex_V3 = 9;
    public static final int attrIndex_V6 = 3;
    public static final int attrIndex_V7 = 11;
    public static final int attrIndex_V8 = 65;
    public static final int attrIndex_W = 16;
    public static final int attrIndex_W0 = 4;
    public static final int attrIndex_W3 = 10;
    public static final int attrIndex_W4 = 0;
    public static final int attrIndex_W6 = 4;
    public static final int attrIndex_W7 = 12;
    public static final int attrIndex_W8 = 66;
    public static final int attrIndex_X = 17;
    public static final int attrIndex_X0 = 5;
    public static final int attrIndex_X4 = 1;
    public static final int attrIndex_X6 = 5;
    public static final int attrIndex_X7 = 13;
    public static final int attrIndex_X8 = 67;
    public static final int attrIndex_Y = 18;
    public static final int attrIndex_Y0 = 6;
    public static final int attrIndex_Y3 = 0;
    public static final int attrIndex_Y4 = 2;
    public static final int attrIndex_Y5 = 0;
    public static final int attrIndex_Y6 = 6;
    public static final int attrIndex_Y7 = 14;
    public static final int attrIndex_Y8 = 68;
    public static final int attrIndex_Z = 19;
    public static final int attrIndex_Z0 = 7;
    public static final int attrIndex_Z2 = 0;
    public static final int attrIndex_Z3 = 1;
    public static final int attrIndex_Z6 = 7;
    public static final int attrIndex_Z7 = 15;
    public static final int attrIndex_Z8 = 69;
    public static final int attrIndex_a0 = 20;
    public static final int attrIndex_a1 = 8;
    public static final int attrIndex_a3 = 1;
    public static final int attrIndex_a4 = 2;
    public static final int attrIndex_a7 = 8;
    public static final int attrIndex_a8 = 16;
    public static final int attrIndex_a9 = 70;
    public static final int attrIndex_b0 = 21;
    public static final int attrIndex_b1 = 9;
    public static final int attrIndex_b3 = 2;
    public static final int attrIndex_b4 = 3;
    public static final int attrIndex_b5 = 0;
    public static final int attrIndex_b6 = 0;
    public static final int attrIndex_b7 = 9;
    public static final int attrIndex_b8 = 17;
    public static final int attrIndex_b9 = 71;
    public static final int attrIndex_c0 = 22;
    public static final int attrIndex_c1 = 10;
    public static final int attrIndex_c3 = 3;
    public static final int attrIndex_c4 = 4;
    public static final int attrIndex_c5 = 1;
    public static final int attrIndex_c7 = 10;
    public static final int attrIndex_c8 = 18;
    public static final int attrIndex_c9 = 72;
    public static final int attrIndex_d0 = 23;
    public static final int attrIndex_d1 = 11;
    public static final int attrIndex_d3 = 4;
    public static final int attrIndex_d4 = 5;
    public static final int attrIndex_d5 = 2;
    public static final int attrIndex_d7 = 11;
    public static final int attrIndex_d8 = 19;
    /**
     * 73 is the largest index in this class, and every index here is at least 0. Reading slot 73
     * needs an array of at least 74 entries. styleableAttrs_J7 holds exactly 74, so 73 is its last
     * slot. Any array shorter than 74 throws ArrayIndexOutOfBoundsException for this index.
     */
    public static final int attrIndex_d9 = 73;
    public static final int attrIndex_e0 = 24;
    public static final int attrIndex_e1 = 12;
    public static final int attrIndex_e4 = 6;
    public static final int attrIndex_e5 = 3;
    public static final int attrIndex_e7 = 12;
    public static final int attrIndex_e8 = 20;
    public static final int attrIndex_f0 = 25;
    public static final int attrIndex_f1 = 13;
    public static final int attrIndex_f4 = 7;
    public static final int attrIndex_f5 = 4;
    public static final int attrIndex_f6 = 0;
    public static final int attrIndex_f7 = 13;
    public static final int attrIndex_f8 = 21;
    public static final int attrIndex_f9 = 0;
    public static final int attrIndex_g0 = 26;
    public static final int attrIndex_g1 = 14;
    public static final int attrIndex_g3 = 0;
    public static final int attrIndex_g4 = 8;
    public static final int attrIndex_g6 = 1;
    public static final int attrIndex_g7 = 14;
    public static final int attrIndex_g8 = 22;
    public static final int attrIndex_g9 = 1;
    public static final int attrIndex_h1 = 15;
    public static final int attrIndex_h2 = 0;
    public static final int attrIndex_h3 = 1;
    public static final int attrIndex_h4 = 9;
    public static final int attrIndex_h6 = 2;
    public static final int attrIndex_h7 = 15;
    public static final int attrIndex_h8 = 23;
    public static final int attrIndex_h9 = 2;
    public static final int attrIndex_i1 = 16;
    public static final int attrIndex_i2 = 1;
    public static final int attrIndex_i3 = 2;
    public static final int attrIndex_i6 = 3;
    public static final int attrIndex_i7 = 16;
    public static final int attrIndex_i8 = 24;
    public static final int attrIndex_j1 = 17;
    public static final int attrIndex_j3 = 3;
    public static final int attrIndex_j4 = 0;
    public static final int attrIndex_j6 = 4;
    public static final int attrIndex_j7 = 17;
    public static final int attrIndex_j8 = 25;
    public static final int attrIndex_k0 = 0;
    public static final int attrIndex_k1 = 18;
    public static final int attrIndex_k2 = 0;
    public static final int attrIndex_k3 = 4;
    public static final int attrIndex_k4 = 1;
    public static final int attrIndex_k6 = 5;
    public static final int attrIndex_k7 = 18;
    public static final int attrIndex_k8 = 26;
    /**
     * The lowercase single-letter names start over at zero: attrIndex_l through attrIndex_t hold 0
     * to 8, and attrIndex_w through attrIndex_y hold 0 to 2. As a result, attrIndex_l and
     * attrIndex_w both read the first slot of whatever array they are applied to.
     */
    public static final int attrIndex_l = 0;
    public static final int attrIndex_l0 = 1;
    public static final int attrIndex_l1 = 19;
    public static final int attrIndex_l2 = 1;
    public static final int attrIndex_l3 = 5;
    public static final int attrIndex_l4 = 2;
    public static final int attrIndex_l6 = 6;
    public static final int attrIndex_l7 = 19;
    public static final int attrIndex_l8 = 27;
    public static final int attrIndex_m = 1;
    public static final int attrIndex_m0 = 2;
    public static final int attrIndex_m1 = 20;
    public static final int attrIndex_m2 = 2;
    public static final int attrIndex_m3 = 6;
    public static final int attrIndex_m4 = 3;
    public static final int attrIndex_m6 = 7;
    public static final int attrIndex_m7 = 20;
    public static final int attrIndex_m8 = 28;
    public static final int attrIndex_n = 2;
    public static final int attrIndex_n1 = 21;
    public static final int attrIndex_n2 = 3;
    public static final int attrIndex_n4 = 4;
    public static final int attrIndex_n6 = 8;
    public static final int attrIndex_n7 = 21;
    public static final int attrIndex_n8 = 29;
    public static final int attrIndex_o = 3;
    public static final int attrIndex_o0 = 0;
    public static final int attrIndex_o1 = 22;
    public static final int attrIndex_o2 = 4;
    public static final int attrIndex_o3 = 0;
    public static final int attrIndex_o4 = 5;
    public static final int attrIndex_o6 = 9;
    public static final int attrIndex_o7 = 22;
    public static final int attrIndex_o8 = 30;
    public static final int attrIndex_p = 4;
    public static final int attrIndex_p0 = 1;
    public static final int attrIndex_p1 = 23;
    public static final int attrIndex_p2 = 5;
    public static final int attrIndex_p3 = 1;
    public static final int attrIndex_p4 = 6;
    public static final int attrIndex_p7 = 23;
    public static final int attrIndex_p8 = 31;
    public static final int attrIndex_q = 5;
    public static final int attrIndex_q0 = 2;
    public static final int attrIndex_q1 = 24;
    public static final int attrIndex_q2 = 6;
    public static final int attrIndex_q3 = 2;
    public static final int attrIndex_q4 = 7;
    public static final int attrIndex_q5 = 0;
    public static final int attrIndex_q7 = 24;
    public static final int attrIndex_q8 = 32;
    public static final int attrIndex_r = 6;
    public static final int attrIndex_r0 = 3;
    public static final int attrIndex_r1 = 25;
    public static final int attrIndex_r2 = 7;
    public static final int attrIndex_r3 = 3;
    /**
     * attrIndex_q4 is 7 while attrIndex_r4 is 11 and attrIndex_s4 is 12. This is another place
     * where letter order does not predict the step between values, so each index has to be taken
     * as written.
     */
    public static final int attrIndex_r4 = 11;
    public static final int attrIndex_r5 = 1;
    public static final int attrIndex_r6 = 2;
    public static final int attrIndex_r7 = 25;
    public static final int attrIndex_r8 = 33;
    public static final int attrIndex_s = 7;
    public static final int attrIndex_s0 = 4;
    public static final int attrIndex_s1 = 26;
    public static final int attrIndex_s2 = 8;
    public static final int attrIndex_s3 = 4;
    public static final int attrIndex_s4 = 12;
    public static final int attrIndex_s5 = 2;
    public static final int attrIndex_s6 = 3;
    public static final int attrIndex_s7 = 26;
    public static final int attrIndex_s8 = 34;
    public static final int attrIndex_t = 8;
    public static final int attrIndex_t0 = 5;
    public static final int attrIndex_t1 = 27;
    public static final int attrIndex_t2 = 9;
    public static final int attrIndex_t3 = 5;
    public static final int attrIndex_t5 = 3;
    public static final int attrIndex_t6 = 4;
    public static final int attrIndex_t8 = 35;
    public static final int attrIndex_u0 = 6;
    public static final int attrIndex_u1 = 28;
    public static final int attrIndex_u2 = 10;
    public static final int attrIndex_u3 = 6;
    public static final int attrIndex_u4 = 0;
    public static final int attrIndex_u5 = 4;
    public static final int attrIndex_u6 = 5;
    public static final int attrIndex_u7 = 0;
    public static final int attrIndex_u8 = 36;
    public static final int attrIndex_v0 = 7;
    public static final int attrIndex_v1 = 29;
    public static final int attrIndex_v2 = 11;
    public static final int attrIndex_v3 = 7;
    public static final int attrIndex_v4 = 1;
    public static final int attrIndex_v6 = 6;
    public static final int attrIndex_v7 = 1;
    public static final int attrIndex_v8 = 37;
    public static final int attrIndex_w = 0;
    public static final int attrIndex_w0 = 8;
    public static final int attrIndex_w1 = 30;
    public static final int attrIndex_w2 = 12;
    public static final int attrIndex_w3 = 8;
    public static final int attrIndex_w4 = 2;
    public static final int attrIndex_w5 = 0;
    public static final int attrIndex_w7 = 2;
    public static final int attrIndex_w8 = 38;
    public static final int attrIndex_x = 1;
    public static final int attrIndex_x0 = 9;
    public static final int attrIndex_x1 = 31;
    /**
     * attrIndex_w2 is 12 and attrIndex_x2 is 15, so the names ending in 2 jump by three here.
     * attrIndex_y2 then follows at 16.
     */
    public static final int attrIndex_x2 = 15;
    public static final int attrIndex_x3 = 9;
    public static final int attrIndex_x4 = 3;
    public static final int attrIndex_x5 = 1;
    public static final int attrIndex_x7 = 3;
    public static final int attrIndex_x8 = 39;
    public static final int attrIndex_y = 2;
    public static final int attrIndex_y0 = 10;
    public static final int attrIndex_y1 = 32;
    public static final int attrIndex_y2 = 16;
    public static final int attrIndex_y3 = 10;
    public static final int attrIndex_y4 = 4;
    public static final int attrIndex_y5 = 2;
    public static final int attrIndex_y7 = 4;
    public static final int attrIndex_y8 = 40;
    public static final int attrIndex_z0 = 11;
    public static final int attrIndex_z1 = 33;
    public static final int attrIndex_z3 = 11;
    public static final int attrIndex_z4 = 6;
    public static final int attrIndex_z5 = 3;
    public static final int attrIndex_z6 = 0;
    public static final int attrIndex_z7 = 5;
    public static final int attrIndex_z8 = 41;
    /**
     * Holds 29 ids in ascending order, so valid indices run from 0 to 28. For example,
     * attrIndex_A0 is 12, and styleableAttrs_a[12] is 2130969114. attrIndex_A1, at 34, would run
     * past the end and throw. Because the entries ascend, Arrays.binarySearch turns an id back
     * into its position, and a negative result means the id is absent.
     */
    public static final int[] styleableAttrs_a = {2130968666, 2130968678, 2130968679, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130969021, 2130969061, 2130969062, 2130969114, 2130969296, 2130969304, 2130969317, 2130969318, 2130969326, 2130969375, 2130969415, 2130969569, 2130969732, 2130969846, 2130969871, 2130969872, 2130970080, 2130970085, 2130970242, 2130970256};
    /**
     * final fixes only the field's reference, not the contents. Elements of every array here can
     * still be assigned, and since all readers share one object, a write such as
     * styleableAttrs_b[0] = x is seen by every later read. The arrays are built when the class is
     * initialized. Unlike reading an int constant above, the first access to any array field
     * starts that initialization.
     */
    public static final int[] styleableAttrs_b = {16842931};
    /**
     * One entry, so only index 0 is valid, and any other index throws. Its id, 16843071, is also
     * index 0 of styleableAttrs_N0 and index 11 of styleableAttrs_W1. One id can therefore sit at
     * different positions in different arrays.
     */
    public static final int[] styleableAttrs_c = {16843071};
    /**
     * Length 0: every index, including 0, throws ArrayIndexOutOfBoundsException, and a loop
     * bounded by its length runs zero times. It is a different object from styleableAttrs_z, so
     * comparing the two with == gives false even though both are empty.
     */
    public static final int[] styleableAttrs_d = new int[0];
    /**
     * Six ids, five of which also appear in styleableAttrs_a at other positions. For instance,
     * 2130969296 is index 3 here but index 13 in styleableAttrs_a. An index has meaning only
     * together with the array it is applied to. Reusing it on another array reads a different id
     * or runs past the end.
     */
    public static final int[] styleableAttrs_e = {2130968666, 2130968678, 2130968864, 2130969296, 2130970085, 2130970256};
    public static final int[] styleableAttrs_f = {2130969151, 2130969383};
    public static final int[] styleableAttrs_g = {16842994, 2130968758, 2130968761, 2130969547, 2130969548, 2130969727, 2130969970, 2130969990};
    /**
     * Holds the same six values in the same order as styleableAttrs_L6, but the two fields are
     * separate arrays. Arrays.equals reports them equal while == does not, and assigning an
     * element in one leaves the other unchanged.
     */
    public static final int[] styleableAttrs_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableAttrs_i = {16842960, 16843161};
    public static final int[] styleableAttrs_j = {16843161, 16843849, 16843850, 16843851};
    public static final int[] styleableAttrs_k = {16842964, 16843919, 16844096, 2130969114, 2130969152, 2130969535, 2130969536, 2130969537, 2130970044};
    public static final int[] styleableAttrs_u = {2130970035, 2130970036, 2130970040, 2130970041};
    public static final int[] styleableAttrs_v = {2130969529, 2130969530, 2130969531};
    /**
     * Behaves as styleableAttrs_d does: its length is 0, so any index throws and any loop over it
     * does nothing.
     */
    public static final int[] styleableAttrs_z = new int[0];
    public static final int[] styleableAttrs_A = {16843033, 2130970022, 2130970239, 2130970240};
    public static final int[] styleableAttrs_B = {16843074, 2130970232, 2130970233, 2130970234};
    public static final int[] styleableAttrs_C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries, so valid indices are 0 to 21. Its first id, 16842804, is also index 0 of
     * styleableAttrs_C, S0, c6, d6, e9, j9 and V4. Index 0 therefore returns the same number on
     * each of those arrays.
     */
    public static final int[] styleableAttrs_D = {16842804, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130969090, 2130969092, 2130969093, 2130969094, 2130969097, 2130969098, 2130969099, 2130969100, 2130969118, 2130969199, 2130969256, 2130969266, 2130969453, 2130969540, 2130970144, 2130970201};
    /**
     * Kept in ascending order from 16842839 up to 2130970354. As a result, Arrays.binarySearch
     * returns the position of an id it contains and a negative number for one it lacks. That holds
     * only while the list stays sorted. An entry inserted out of order breaks the search without
     * any exception.
     */
    public static final int[] styleableAttrs_E = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968624, 2130968625, 2130968626, 2130968627, 2130968656, 2130968721, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968763, 2130968764, 2130968807, 2130968819, 2130968882, 2130968883, 2130968886, 2130968888, 2130968889, 2130968890, 2130968892, 2130968921, 2130968923, 2130968946, 2130968981, 2130969052, 2130969057, 2130969058, 2130969065, 2130969071, 2130969105, 2130969106, 2130969110, 2130969111, 2130969113, 2130969317, 2130969367, 2130969543, 2130969544, 2130969545, 2130969546, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969769, 2130969770, 2130969771, 2130969845, 2130969847, 2130969879, 2130969881, 2130969882, 2130969883, 2130969923, 2130969930, 2130969932, 2130969933, 2130970006, 2130970007, 2130970101, 2130970168, 2130970170, 2130970171, 2130970172, 2130970174, 2130970175, 2130970176, 2130970177, 2130970188, 2130970189, 2130970261, 2130970264, 2130970266, 2130970267, 2130970329, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354};
    public static final int[] styleableAttrs_F = {2130968654, 2130968668, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130969323, 2130969324, 2130969450, 2130969653, 2130969658, 2130969745, 2130969747, 2130970325, 2130970326};
    public static final int[] styleableAttrs_h0 = {16843065, 2130969301, 2130969376, 2130969381, 2130969670, 2130969960, 2130969962, 2130970276, 2130970279, 2130970286};
    public static final int[] styleableAttrs_i0 = {2130968621, 2130968680, 2130969114, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969305, 2130969663, 2130969731, 2130969761, 2130969763, 2130969764, 2130969893};
    public static final int[] styleableAttrs_j0 = {16843072, 2130968954, 2130969409, 2130969938, 2130969946};
    public static final int[] styleableAttrs_n0 = {16843039, 16843040, 16843840, 2130968680, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968713, 2130968714, 2130968715, 2130968716, 2130969278, 2130969598, 2130969599, 2130969600, 2130969761, 2130969763, 2130969764, 2130969768, 2130969938, 2130969946, 2130969959};
    public static final int[] styleableAttrs_L0 = {2130968631};
    public static final int[] styleableAttrs_M0 = {2130969878, 2130969957};
    public static final int[] styleableAttrs_N0 = {16843071, 16843072, 2130968775, 2130968776, 2130968777, 2130968782, 2130968783, 2130968784, 2130968972, 2130968973, 2130968975, 2130968976, 2130968978};
    public static final int[] styleableAttrs_P0 = {2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798};
    public static final int[] styleableAttrs_R0 = {16843016, 2130968804, 2130968805, 2130968806};
    /**
     * 42 entries, so valid indices are 0 to 41. An index of 42, such as attrIndex_A8, is one past
     * the end and throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableAttrs_S0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968811, 2130968812, 2130968816, 2130968817, 2130968820, 2130968821, 2130968822, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968835, 2130968836, 2130968837, 2130968839, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130969133, 2130969302, 2130969328, 2130969340, 2130969902, 2130969938, 2130969946, 2130969965, 2130970190, 2130970207};
    public static final int[] styleableAttrs_H1 = {2130968810, 2130968831, 2130968832, 2130968833, 2130969934, 2130969991, 2130969993};
    public static final int[] styleableAttrs_I1 = {2130969377, 2130969379, 2130969380};
    public static final int[] styleableAttrs_J1 = {2130968851, 2130968854};
    public static final int[] styleableAttrs_M1 = {2130968852, 2130969631, 2130969935};
    public static final int[] styleableAttrs_Q1 = {2130968873, 2130968874, 2130968875, 2130968979, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969169, 2130969268, 2130969656, 2130969911, 2130969913, 2130970045, 2130970242, 2130970244, 2130970245, 2130970252, 2130970255, 2130970260};
    public static final int[] styleableAttrs_R1 = {2130969467, 2130969468};
    public static final int[] styleableAttrs_U1 = {16843173, 16843551, 16844359, 2130968632, 2130969440};
    public static final int[] styleableAttrs_V1 = {16843015, 2130968754, 2130968765, 2130968766};
    public static final int[] styleableAttrs_W1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968640, 2130968702, 2130968703, 2130968704, 2130968802, 2130968959, 2130968960, 2130969089, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969292, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969527, 2130969532, 2130969721, 2130969722, 2130969777, 2130969823, 2130969838, 2130969873, 2130969874, 2130969875, 2130970289, 2130970291, 2130970293, 2130970334};
    /**
     * Shares many ids with styleableAttrs_W1 and styleableAttrs_Z1 but not their layout. X1[1] is
     * 16842965, whereas W1[1] and Z1[1] are both 16842960.
     */
    public static final int[] styleableAttrs_X1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968702, 2130968703, 2130968704, 2130968802, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968956, 2130968959, 2130968960, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969292, 2130969461, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969527, 2130969528, 2130969532};
    public static final int[] styleableAttrs_Y1 = {2130968964, 2130969833};
    /**
     * Matches styleableAttrs_W1 for indices 0 to 12 and then diverges. Z1[13] is 16843189, while
     * W1[13] is 16843551, which appears here only at index 15. An index that works on one of these
     * arrays can select a different id on the other.
     */
    public static final int[] styleableAttrs_Z1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968640, 2130968702, 2130968703, 2130968704, 2130968802, 2130968955, 2130968959, 2130968960, 2130969048, 2130969089, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969292, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969511, 2130969512, 2130969513, 2130969514, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969527, 2130969532, 2130969721, 2130969722, 2130969777, 2130969823, 2130969838, 2130969875, 2130970033, 2130970291, 2130970293};
    public static final int[] styleableAttrs_a2 = {2130969439, 2130970043};
    /**
     * Index 0 is 16842931, the same first entry as in styleableAttrs_b, styleableAttrs_V2 and
     * styleableAttrs_N5. Index 0 therefore gives the same id on all four arrays, while the later
     * entries differ.
     */
    public static final int[] styleableAttrs_b2 = {16842931, 2130969464, 2130969465, 2130969466, 2130969515, 2130969525, 2130969526};
    public static final int[] styleableAttrs_c2 = {2130968652, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023, 2130969024, 2130969666};
    public static final int[] styleableAttrs_d2 = {2130968649, 2130968650, 2130968699, 2130968881, 2130969095, 2130969277, 2130970005, 2130970213};
    public static final int[] styleableAttrs_e2 = {2130969114};
    /**
     * Seven entries. The id 2130969114 sits at index 1 here, at index 12 in styleableAttrs_a, and
     * at index 0 in the one-entry styleableAttrs_e2.
     */
    public static final int[] styleableAttrs_f2 = {2130968872, 2130969114, 2130969162, 2130969163, 2130969302, 2130969965, 2130969980};
    public static final int[] styleableAttrs_g2 = {2130968705, 2130968706};
    public static final int[] styleableAttrs_j2 = {16842766, 2130968680, 2130968681, 2130968720, 2130969114, 2130969133, 2130969177, 2130969179, 2130969302, 2130969325, 2130969655, 2130969865, 2130969902, 2130969938, 2130969946, 2130969965, 2130970312};
    public static final int[] styleableAttrs_z2 = {2130968705};
    public static final int[] styleableAttrs_B2 = {2130969426, 2130969541};
    public static final int[] styleableAttrs_C2 = {2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264};
    public static final int[] styleableAttrs_D2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969255, 2130969265, 2130969266, 2130969267, 2130970298};
    public static final int[] styleableAttrs_E2 = {16843017, 16843264, 2130969270};
    public static final int[] styleableAttrs_I2 = {16842755, 16842960, 16842961};
    /**
     * Matches styleableAttrs_I2 with its middle entry removed. 16842961 is index 2 in I2 but index
     * 1 here, so index 2 reads a valid id in I2 and throws here.
     */
    public static final int[] styleableAttrs_J2 = {16842755, 16842961};
    public static final int[] styleableAttrs_K2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] styleableAttrs_L2 = {16843173, 16844052};
    public static final int[] styleableAttrs_M2 = {2130968634, 2130968717, 2130968745, 2130968980, 2130969005, 2130969368, 2130969369, 2130969370, 2130969371, 2130969759, 2130969904, 2130969905, 2130969907, 2130970337};
    public static final int[] styleableAttrs_N2 = {2130969598, 2130969599, 2130969600, 2130969761, 2130969763, 2130969764, 2130969766, 2130969768};
    public static final int[] styleableAttrs_O2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969014, 2130969272, 2130969721, 2130969723, 2130970289, 2130970291, 2130970293};
    public static final int[] styleableAttrs_P2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969014, 2130969272, 2130969721, 2130969723, 2130970291, 2130970293, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343};
    public static final int[] styleableAttrs_Q2 = {2130969014, 2130969089, 2130969272, 2130969437, 2130969723, 2130969777, 2130969815, 2130969816, 2130969817, 2130969818, 2130969994, 2130970291};
    /**
     * Same length, 21, as styleableAttrs_P2, with the same values at indices 0 to 15. From index
     * 16 the two are shifted by one: R2[16] is 2130970338, while P2[16] is 2130970339, which sits
     * at R2[17].
     */
    public static final int[] styleableAttrs_R2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969014, 2130969272, 2130969721, 2130969723, 2130970291, 2130970293, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342};
    public static final int[] styleableAttrs_S2 = {2130969272, 2130969723, 2130969724, 2130969725, 2130969748, 2130969750, 2130969751, 2130970295, 2130970296, 2130970297, 2130970331, 2130970332, 2130970333};
    /**
     * Starts with 16842948 like styleableAttrs_W1, but T2[1] is 16842996 where W1[1] is 16842960.
     * Positions in the two arrays line up only at index 0.
     */
    public static final int[] styleableAttrs_T2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968702, 2130968703, 2130968704, 2130968802, 2130968959, 2130968960, 2130969292, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969527, 2130969532, 2130969654, 2130969660, 2130969669, 2130969674};
    public static final int[] styleableAttrs_U2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969062, 2130969068, 2130969661, 2130969963};
    public static final int[] styleableAttrs_V2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableAttrs_W2 = {2130969374, 2130969378, 2130970285};
    public static final int[] styleableAttrs_X2 = {16843436, 16843437};
    public static final int[] styleableAttrs_Y2 = {2130968671, 2130968672, 2130968673, 2130968674, 2130968680};
    public static final int[] styleableAttrs_e3 = {2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608};
    public static final int[] styleableAttrs_f3 = {16843296, 16843916, 2130969104, 2130969986, 2130969987, 2130969988, 2130969989};
    public static final int[] styleableAttrs_n3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968680, 2130968681, 2130968990, 2130969114, 2130969326, 2130969332, 2130969336, 2130969338, 2130969341, 2130969342, 2130969902, 2130969938, 2130969946, 2130970047, 2130970048, 2130970257};
    public static final int[] styleableAttrs_I3 = {16842766, 2130968809, 2130969934, 2130969993};
    public static final int[] styleableAttrs_N3 = {16843277, 2130968680, 2130969031, 2130969032, 2130969033, 2130969034, 2130969738, 2130969880, 2130970359, 2130970360, 2130970361};
    public static final int[] styleableAttrs_X3 = {16843191, 16843192, 16843193, 16843194, 2130969407, 2130969419, 2130969420, 2130969427, 2130969428, 2130969433};
    public static final int[] styleableAttrs_i4 = {16843237, 2130968778, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130969902, 2130969938, 2130969946, 2130970037, 2130970047, 2130970048};
    public static final int[] styleableAttrs_t4 = {16843015, 2130968754, 2130968757, 2130968759, 2130968760, 2130968765, 2130968801, 2130968818, 2130969137, 2130969144, 2130970315};
    public static final int[] styleableAttrs_E4 = {2130970038, 2130970039};
    public static final int[] styleableAttrs_F4 = {2130969063, 2130969066, 2130969067, 2130969070, 2130969454};
    public static final int[] styleableAttrs_K4 = {2130968765, 2130970315};
    public static final int[] styleableAttrs_N4 = {2130969938, 2130969946};
    public static final int[] styleableAttrs_Q4 = {2130970217, 2130970218, 2130970219, 2130970220, 2130970280, 2130970281, 2130970282};
    public static final int[] styleableAttrs_R4 = {16843958, 16844159, 2130969540};
    public static final int[] styleableAttrs_V4 = {16842804, 16844159, 2130969540};
    public static final int[] styleableAttrs_Z4 = {2130968680, 2130968853, 2130969438};
    public static final int[] styleableAttrs_a5 = {2130969570, 2130969572, 2130969731, 2130970082, 2130970243};
    /**
     * Shares its first five ids with styleableAttrs_h5 but not their positions. 16843156 is index
     * 2 here and index 4 in h5. The last entry here, 16843232, does not appear in h5.
     */
    public static final int[] styleableAttrs_g5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries, so valid indices are 0 to 22, and any index from 23 upward throws.
     */
    public static final int[] styleableAttrs_h5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968633, 2130968965, 2130969341, 2130969342, 2130969746, 2130969961, 2130970269};
    public static final int[] styleableAttrs_i5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969864, 2130970074};
    public static final int[] styleableAttrs_j5 = {2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680};
    public static final int[] styleableAttrs_k5 = {2130968637, 2130968640, 2130969089, 2130969720, 2130969722, 2130969777, 2130969873, 2130969874, 2130969875, 2130970291};
    public static final int[] styleableAttrs_l5 = {2130969749, 2130969752};
    public static final int[] styleableAttrs_m5 = {2130968645, 2130969011, 2130969461, 2130969681, 2130969721, 2130969966};
    public static final int[] styleableAttrs_n5 = {2130969035, 2130969462};
    public static final int[] styleableAttrs_o5 = {2130970139, 2130970140, 2130970141};
    public static final int[] styleableAttrs_p5 = {16843093, 16843097, 16843173, 2130969597, 2130969938};
    public static final int[] styleableAttrs_v5 = {2130968615, 2130968680, 2130969114, 2130969404, 2130969405, 2130969411, 2130969412, 2130969416, 2130969417, 2130969418, 2130969430, 2130969431, 2130969432, 2130969433, 2130969449, 2130969662};
    public static final int[] styleableAttrs_M5 = {2130969295, 2130969414, 2130969664, 2130969761, 2130969766, 2130969768, 2130969938, 2130969946};
    /**
     * 36 entries, so indices 0 to 35 are valid. Its first id matches index 0 of styleableAttrs_b,
     * b2 and V2, while the rest of the layout is its own.
     */
    public static final int[] styleableAttrs_N5 = {16842931, 16842964, 16842973, 16843039, 2130968723, 2130969066, 2130969067, 2130969102, 2130969114, 2130969295, 2130969405, 2130969408, 2130969410, 2130969411, 2130969412, 2130969413, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969429, 2130969431, 2130969433, 2130969434, 2130969662, 2130969938, 2130969946, 2130970075, 2130970076, 2130970077, 2130970078, 2130970270};
    public static final int[] styleableAttrs_O5 = {2130968850, 2130970136};
    public static final int[] styleableAttrs_P5 = {2130968655, 2130969081, 2130969087, 2130969088, 2130969538, 2130969650, 2130969659, 2130969726, 2130969736, 2130969754, 2130969903, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970271, 2130970272, 2130970273};
    public static final int[] styleableAttrs_Q5 = {16843126, 16843465, 2130969758};
    public static final int[] styleableAttrs_R5 = {2130970034};
    public static final int[] styleableAttrs_S5 = {16842972, 16843551, 2130969503, 2130969721, 2130970334};
    public static final int[] styleableAttrs_T5 = {2130969631};
    public static final int[] styleableAttrs_V5 = {2130969671, 2130970324};
    public static final int[] styleableAttrs_W5 = {2130969760, 2130969767};
    public static final int[] styleableAttrs_X5 = {16842948, 16842987, 16842993, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969463, 2130969900, 2130970004, 2130970023};
    public static final int[] styleableAttrs_Z5 = {2130969392};
    public static final int[] styleableAttrs_a6 = {2130968712};
    public static final int[] styleableAttrs_c6 = {16842804, 16843087, 16843088, 2130968680, 2130969036, 2130969039, 2130969114, 2130969269, 2130969303, 2130969731, 2130970047, 2130970048, 2130970241};
    public static final int[] styleableAttrs_d6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968638, 2130968639, 2130968657, 2130968665, 2130968680, 2130968857, 2130968953, 2130969038, 2130969279, 2130969295, 2130969303, 2130969345, 2130969460, 2130969876, 2130969877, 2130969920, 2130969921, 2130969922, 2130970079, 2130970091, 2130970314, 2130970335};
    public static final int[] styleableAttrs_e6 = {2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995};
    /**
     * Holds 2130968972 through 2130968978 as seven consecutive entries at indices 0 to 6.
     * styleableAttrs_N0 contains five of those ids at indices 8 to 12, so the same id sits eight
     * positions apart in the two arrays.
     */
    public static final int[] styleableAttrs_p6 = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130969938, 2130969946, 2130970047, 2130970048};
    public static final int[] styleableAttrs_q6 = {16843039, 16843040, 16843840, 2130968680, 2130968707, 2130968984, 2130969938, 2130969946};
    /**
     * 30 entries, so valid indices run from 0 to 29. An index from the upper run that begins at 42
     * cannot be used on it.
     */
    public static final int[] styleableAttrs_w6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969293, 2130969294, 2130969442, 2130969445, 2130969673, 2130970214, 2130970215, 2130970216, 2130970221, 2130970222, 2130970223, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970235, 2130970236, 2130970237, 2130970276, 2130970277, 2130970278, 2130970283, 2130970284, 2130970285};
    public static final int[] styleableAttrs_x6 = {2130970001, 2130970002, 2130970003};
    public static final int[] styleableAttrs_y6 = {16843039, 2130968613, 2130968642, 2130968677, 2130968680, 2130968681, 2130969114, 2130969651, 2130969938, 2130969946};
    public static final int[] styleableAttrs_J6 = {16842930, 16843126, 16843131, 16843362, 2130969846};
    public static final int[] styleableAttrs_K6 = {16842960, 2130968961};
    /**
     * Same contents as styleableAttrs_h, held in a separate array, so a change to either array
     * leaves the other unchanged.
     */
    public static final int[] styleableAttrs_L6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableAttrs_M6 = {16843161};
    public static final int[] styleableAttrs_N6 = {2130969040};
    public static final int[] styleableAttrs_O6 = {16843044, 16843045, 16843074, 2130969969, 2130970016, 2130970097, 2130970098, 2130970102, 2130970224, 2130970225, 2130970226, 2130970275, 2130970287, 2130970288};
    public static final int[] styleableAttrs_P6 = {2130970315};
    public static final int[] styleableAttrs_Q6 = {16842754, 16842994, 16843087};
    /**
     * 28 entries, all between 2130970105 and 2130970299, so index 27 is the last valid slot.
     */
    public static final int[] styleableAttrs_R6 = {2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970129, 2130970130, 2130970132, 2130970133, 2130970134, 2130970299};
    /**
     * 16 entries. Its last four ids, 2130969256, 2130969266, 2130970144 and 2130970201, also
     * appear in styleableAttrs_D, at indices 12 to 15 here but 16, 17, 20 and 21 there.
     */
    public static final int[] styleableAttrs_t7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969256, 2130969266, 2130970144, 2130970201};
    public static final int[] styleableAttrs_H7 = {2130970196};
    /**
     * Exactly 74 entries in ascending order, so valid indices are 0 to 73. attrIndex_d9, the
     * largest index in the class, selects the final entry, 2130970090. Arrays.binarySearch on this
     * array returns an id's position directly.
     */
    public static final int[] styleableAttrs_J7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969012, 2130969013, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969145, 2130969146, 2130969153, 2130969297, 2130969298, 2130969299, 2130969300, 2130969308, 2130969309, 2130969314, 2130969315, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969828, 2130969829, 2130969830, 2130969861, 2130969862, 2130969863, 2130969938, 2130969946, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970088, 2130970089, 2130970090};
    public static final int[] styleableAttrs_e9 = {16842804, 2130969131, 2130969132};
    /**
     * 30 entries, so valid indices are 0 to 29. Indices such as attrIndex_y1 at 32 or attrIndex_a9
     * at 70 throw on it.
     */
    public static final int[] styleableAttrs_i9 = {16842927, 16843072, 2130968756, 2130968869, 2130968870, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130969569, 2130969571, 2130969652, 2130969662, 2130969729, 2130969730, 2130969846, 2130970080, 2130970083, 2130970084, 2130970242, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970253, 2130970254};
    public static final int[] styleableAttrs_j9 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968680, 2130969964};
    public static final int[] styleableAttrs_k9 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970289};
    public static final int[] styleableAttrs_l9 = {16842960, 2130968663, 2130968957, 2130968958, 2130969108, 2130969462, 2130969718, 2130969777, 2130970024, 2130970290, 2130970292};
    public static final int[] styleableAttrs_m9 = {2130968961, 2130969889, 2130969890, 2130969891, 2130969892};
    public static final int[] styleableAttrs_n9 = {16842752, 16842970, 2130969762, 2130969765, 2130970212};
    public static final int[] styleableAttrs_o9 = {16842964, 2130968680, 2130968681};
    /**
     * One entry, 16842948, so only index 0 is valid. The same id is index 0 of styleableAttrs_W1,
     * X1, Z1, T2 and X5, and index 1 of styleableAttrs_U2.
     */
    public static final int[] styleableAttrs_p9 = {16842948};
    /**
     * Three ids, so indices 0 to 2 are valid. Its first entry, 16842960, also opens
     * styleableAttrs_i, styleableAttrs_K6 and styleableAttrs_l9.
     */
    public static final int[] styleableAttrs_q9 = {16842960, 16842994, 16842995};
}
