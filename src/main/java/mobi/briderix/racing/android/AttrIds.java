/*
 * Holds only static data: int arrays of ids and a long list of named int constants, with no
 * methods and no logic tying one to another. Each array with two or more entries lists its values
 * in strictly ascending order, so a new id belongs at its sorted position. The int constants are
 * compile-time constants, so javac copies their values into every class that uses them, and a
 * change here reaches those classes only when they are recompiled. Each array is one shared
 * instance; final fixes the reference only, so writing into an element changes it for every
 * reader.
 */
package mobi.briderix.racing.android;

/**
 * final prevents subclassing, and every member is static, so the class is used without an
 * instance.
 */
public final class AttrIds {
    /**
     * 29 ids; it shares 2130903157 to 2130903162, 2130903255, 2130903275, 2130903309 and
     * 2130903340 with attrIdsO2, and holds five of the six values in attrIdsB.
     */
    public static final int[] attrPackageIds = {
            2130903091, 2130903092, 2130903093, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161,
            2130903162, 2130903170, 2130903175, 2130903176, 2130903195, 2130903214, 2130903215, 2130903216,
            2130903217, 2130903218, 2130903225, 2130903228, 2130903255, 2130903263, 2130903275, 2130903278,
            2130903279, 2130903309, 2130903312, 2130903340, 2130903349,
    };

    /**
     * Single-entry array whose value also opens attrIdsK1.
     */
    public static final int[] attrAndroidIdsA = {
            16842931,
    };
    /**
     * attrConstA and attrConstA2 both equal 2, so they cannot both be case labels of one switch,
     * since duplicate labels do not compile.
     */
    public static final int attrConstA = 2;
    public static final int attrConstA0 = 1;

    public static final int attrConstA1 = 4;
    public static final int attrConstA2 = 2;
    public static final int attrConstA3 = 0;

    /**
     * Single-entry array; its value appears in no other array here.
     */
    public static final int[] attrAndroidIdsB = {
            16843071,
    };
    /**
     * attrConstB1 = 5 starts a run of *1 constants that rises by one per letter, with every letter
     * from B to S present: C1 = 6, D1 = 7, up to S1 = 22.
     */
    public static final int attrConstB = 3;
    /**
     * attrConstB0 = 86 stands apart; the *0 run from C0 = 116 to M0 = 126 rises by one per letter,
     * with no N0 after it.
     */
    public static final int attrConstB0 = 86;
    public static final int attrConstB1 = 5;
    public static final int attrConstB2 = 3;

    public static final int attrConstB3 = 1;
    /**
     * Zero-length array made with new int[0]; emptyAttrIdsO further down is a separate zero-length
     * object, so the two are equal by content but not by ==.
     */
    public static final int[] emptyAttrIds = new int[0];
    public static final int attrConstC = 4;
    public static final int attrConstC0 = 116;
    public static final int attrConstC1 = 6;
    public static final int attrConstC2 = 4;
    public static final int attrConstC3 = 2;
    /**
     * Six ids; all but 2130903126 also appear in attrPackageIds.
     */
    public static final int[] attrIdsB = {
            2130903091,
            2130903092,
            2130903126,
            2130903214,
            2130903312,
            2130903349,
    };
    public static final int attrConstD = 5;
    public static final int attrConstD0 = 117;

    public static final int attrConstD1 = 7;
    public static final int attrConstE0 = 118;

    public static final int attrConstE1 = 8;

    /**
     * Two ids that occur in no other array here.
     */
    public static final int[] attrIdsE = {
            2130903197,
            2130903226,
    };

    public static final int attrConstF0 = 119;
    public static final int attrConstF1 = 9;

    public static final int attrConstF2 = 0;

    /**
     * Eight ids; the first, 16842994, also appears in attrIdsZ3.
     */
    public static final int[] attrIdsF = {
            16842994,
            2130903105,
            2130903106,
            2130903244,
            2130903245,
            2130903260,
            2130903298,
            2130903299,
    };


    /**
     * attrConstG to attrConstN take 0 to 7, one per letter, while the *2 constants go G2 = 1, H2 =
     * 2 and then jump to I2 = 10, rising by one to N2 = 15.
     */
    public static final int attrConstG = 0;
    public static final int attrConstG0 = 120;
    public static final int attrConstG1 = 10;
    public static final int attrConstG2 = 1;
    public static final int attrConstH = 1;

    public static final int attrConstH0 = 121;
    public static final int attrConstH1 = 11;
    public static final int attrConstH2 = 2;
    public static final int attrConstI = 2;

    public static final int attrConstI0 = 122;
    public static final int attrConstI1 = 12;
    public static final int attrConstI2 = 10;

    public static final int attrConstJ = 3;
    public static final int attrConstJ0 = 123;
    public static final int attrConstJ1 = 13;
    public static final int attrConstJ2 = 11;
    public static final int attrConstK = 4;
    public static final int attrConstK0 = 124;
    public static final int attrConstK1 = 14;
    public static final int attrConstK2 = 12;
    public static final int attrConstL = 5;

    public static final int attrConstL0 = 125;
    public static final int attrConstL1 = 15;
    public static final int attrConstL2 = 13;

    public static final int attrConstM = 6;

    public static final int attrConstM0 = 126;

    public static final int attrConstM1 = 16;

    public static final int attrConstM2 = 14;
    public static final int attrConstN = 7;

    public static final int attrConstN1 = 17;

    public static final int attrConstN2 = 15;
    /**
     * The *0 values restart here: O0 and Q0 are both 0, then R0 = 1, S0 = 2, T0 = 3, and later V0
     * to Y0 run 0 to 3 again.
     */
    public static final int attrConstO0 = 0;
    public static final int attrConstO1 = 18;

    public static final int attrConstP1 = 19;
    /**
     * From attrConstQ2 = 2 to attrConstZ2 = 11 the *2 values rise by one per letter; P2 = 0
     * precedes the run.
     */
    public static final int attrConstP2 = 0;
    public static final int attrConstQ = 1;
    public static final int attrConstQ0 = 0;
    public static final int attrConstQ1 = 20;
    public static final int attrConstQ2 = 2;
    public static final int attrConstR = 2;
    public static final int attrConstR0 = 1;
    public static final int attrConstR1 = 21;

    public static final int attrConstR2 = 3;
    public static final int attrConstS = 3;
    public static final int attrConstS0 = 2;
    public static final int attrConstS1 = 22;
    public static final int attrConstS2 = 4;
    public static final int attrConstT0 = 3;
    public static final int attrConstT2 = 5;
    public static final int attrConstU = 0;
    /**
     * attrConstU1 = 1 and attrConstV1 = 5 do not continue the *1 run that ended at attrConstS1 =
     * 22.
     */
    public static final int attrConstU1 = 1;
    public static final int attrConstU2 = 6;
    public static final int attrConstV = 1;

    public static final int attrConstV0 = 0;
    public static final int attrConstV1 = 5;
    public static final int attrConstV2 = 7;
    public static final int attrConstW = 2;
    public static final int attrConstW0 = 1;
    public static final int attrConstW1 = 7;
    public static final int attrConstW2 = 8;
    public static final int attrConstX = 3;

    public static final int attrConstX0 = 2;
    public static final int attrConstX1 = 8;
    public static final int attrConstX2 = 9;
    public static final int attrConstY0 = 3;
    public static final int attrConstY2 = 10;
    public static final int attrConstZ = 0;
    public static final int attrConstZ1 = 0;
    public static final int attrConstZ2 = 11;
    public static final int attrConsta0 = 1;
    public static final int attrConsta2 = 2;
    /**
     * attrConsta3 = 12 begins the *3 series, which rises by exactly one per letter through b3 = 13
     * up to r3 = 29.
     */
    public static final int attrConsta3 = 12;

    /**
     * 22 ids; the first, 16842804, is also the first of attrIdsY, and the last four (2130903200,
     * 2130903210, 2130903318, 2130903329) also close attrIdsE2.
     */
    public static final int[] attrIdsG0 = {
            16842804, 2130903086, 2130903087, 2130903088, 2130903089, 2130903090, 2130903180, 2130903181,
            2130903182, 2130903183, 2130903185, 2130903186, 2130903187, 2130903188, 2130903196, 2130903198,
            2130903200, 2130903210, 2130903231, 2130903239, 2130903318, 2130903329,
    };
    /**
     * The lowercase bare constants rise from attrConstb = 0 to attrConsts = 28 but with gaps after
     * attrConste = 3 (f = 7, g = 9, h = 10), so they are not a dense sequence.
     */
    public static final int attrConstb = 0;
    /**
     * attrConstb0 to attrConstf0 take 2 to 6; the *0 values then restart at h0 = 1, rise by one to
     * v0 = 15, and jump to w0 = 18 and x0 = 19.
     */
    public static final int attrConstb0 = 2;
    /**
     * The lowercase *1 constants restart at 0 several times: b1 to j1 hold 0 to 8, m1 and n1 hold
     * 0 and 1, p1 to u1 hold 0 to 5, and w1 to z1 hold 0 to 3.
     */
    public static final int attrConstb1 = 0;

    public static final int attrConstb3 = 13;
    public static final int attrConstc = 1;
    public static final int attrConstc0 = 3;
    public static final int attrConstc1 = 1;
    public static final int attrConstc3 = 14;
    public static final int attrConstd = 2;
    public static final int attrConstd0 = 4;

    public static final int attrConstd1 = 2;

    /**
     * attrConstd2 and e2 hold 0 and 1; after g2 = 0 the *2 values rise by one from h2 = 1 to w2 =
     * 16, then y2 = 0 and z2 = 1.
     */
    public static final int attrConstd2 = 0;
    public static final int attrConstd3 = 15;
    public static final int attrConste = 3;
    public static final int attrConste0 = 5;
    public static final int attrConste1 = 3;
    public static final int attrConste2 = 1;

    public static final int attrConste3 = 16;
    public static final int attrConstf = 7;
    public static final int attrConstf0 = 6;
    public static final int attrConstf1 = 4;
    public static final int attrConstf3 = 17;
    public static final int attrConstg = 9;
    public static final int attrConstg1 = 5;
    public static final int attrConstg2 = 0;
    public static final int attrConstg3 = 18;
    public static final int attrConsth = 10;
    public static final int attrConsth0 = 1;
    public static final int attrConsth1 = 6;
    public static final int attrConsth2 = 1;
    public static final int attrConsth3 = 19;
    public static final int attrConsti = 12;
    public static final int attrConsti0 = 2;
    public static final int attrConsti1 = 7;
    public static final int attrConsti2 = 2;

    public static final int attrConsti3 = 20;
    public static final int attrConstj = 13;
    public static final int attrConstj0 = 3;
    public static final int attrConstj1 = 8;
    public static final int attrConstj2 = 3;
    public static final int attrConstj3 = 21;
    public static final int attrConstk = 14;
    public static final int attrConstk0 = 4;
    public static final int attrConstk2 = 4;
    public static final int attrConstk3 = 22;
    public static final int attrConstl = 15;
    public static final int attrConstl0 = 5;

    public static final int attrConstl2 = 5;
    public static final int attrConstl3 = 23;
    public static final int attrConstm = 17;
    public static final int attrConstm0 = 6;
    public static final int attrConstm1 = 0;
    public static final int attrConstm2 = 6;
    public static final int attrConstm3 = 24;
    public static final int attrConstn = 20;
    public static final int attrConstn0 = 7;
    public static final int attrConstn1 = 1;
    public static final int attrConstn2 = 7;
    public static final int attrConstn3 = 25;
    public static final int attrConsto = 22;
    public static final int attrConsto0 = 8;
    public static final int attrConsto2 = 8;
    public static final int attrConsto3 = 26;
    public static final int attrConstp = 25;
    public static final int attrConstp0 = 9;
    public static final int attrConstp1 = 0;
    public static final int attrConstp2 = 9;
    public static final int attrConstp3 = 27;
    public static final int attrConstq = 26;
    public static final int attrConstq0 = 10;
    public static final int attrConstq1 = 1;
    public static final int attrConstq2 = 10;
    public static final int attrConstq3 = 28;
    public static final int attrConstr = 27;
    public static final int attrConstr0 = 11;
    public static final int attrConstr1 = 2;
    public static final int attrConstr2 = 11;
    public static final int attrConstr3 = 29;
    public static final int attrConsts = 28;
    public static final int attrConsts0 = 12;
    public static final int attrConsts1 = 3;
    public static final int attrConsts2 = 12;
    public static final int attrConstt0 = 13;
    public static final int attrConstt1 = 4;
    public static final int attrConstt2 = 13;
    /**
     * After attrConstr3 = 29 the *3 values restart: t3 = 0, u3 = 4, w3 = 0, x3 = 1, y3 = 2.
     */
    public static final int attrConstt3 = 0;
    public static final int attrConstu = 0;
    public static final int attrConstu0 = 14;
    public static final int attrConstu1 = 5;
    public static final int attrConstu2 = 14;
    public static final int attrConstu3 = 4;
    public static final int attrConstv0 = 15;
    public static final int attrConstv2 = 15;
    public static final int attrConstw = 0;
    public static final int attrConstw0 = 18;
    public static final int attrConstw1 = 0;
    public static final int attrConstw2 = 16;
    public static final int attrConstw3 = 0;
    public static final int attrConstx0 = 19;
    public static final int attrConstx1 = 1;
    public static final int attrConstx3 = 1;
    public static final int attrConsty1 = 2;
    public static final int attrConsty2 = 0;
    public static final int attrConsty3 = 2;
    public static final int attrConstz = 0;
    public static final int attrConstz0 = 0;
    public static final int attrConstz1 = 3;
    public static final int attrConstz2 = 1;
    /**
     * Single id that occurs in no other array.
     */
    public static final int[] attrIdsN0 = {
            2130903080,
    };
    /**
     * Four ids: one smaller value, then three consecutive ones from 2130903119 to 2130903121.
     */
    public static final int[] attrIdsP0 = {
            16843016,
            2130903119,
            2130903120,
            2130903121,
    };
    /**
     * Same shape as attrIdsP0: 16843015, one below attrIdsP0's first entry, then three larger ids.
     */
    public static final int[] attrIdsU0 = {
            16843015,
            2130903103,
            2130903110,
            2130903111,
    };
    public static final int[] attrIdsZ0 = {
            2130903083,
            2130903084,
            2130903096,
            2130903129,
            2130903184,
            2130903212,
            2130903300,
            2130903331,
    };
    /**
     * Nine ids; 16842927 also heads attrIdsO2, and 2130903176 is also in attrPackageIds.
     */
    public static final int[] attrIdsA1 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130903176,
            2130903178,
            2130903258,
            2130903296,
    };
    /**
     * Four ids, opening with the value that alone fills attrAndroidIdsA.
     */
    public static final int[] attrIdsK1 = {
            16842931,
            16842996,
            16842997,
            16843137,
    };
    /**
     * Two consecutive values.
     */
    public static final int[] attrIdsL1 = {
            16843436,
            16843437,
    };
    /**
     * Five of these six entries, all but 16843232, also occur in the same order inside attrIdsV1.
     */
    public static final int[] attrIdsO1 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232,
    };
    /**
     * 23 ids: 13 smaller values followed by 10 larger ones; 2130903053, 2130903073 and 2130903074
     * here are exactly the gaps left in attrIdsY0.
     */
    public static final int[] attrIdsV1 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903074, 2130903082, 2130903156,
            2130903219, 2130903220, 2130903265, 2130903295, 2130903354,
    };
    /**
     * Nine ids; 16843052 to 16843057 are six consecutive values, and 16842926 also appears in
     * attrIdsY0.
     */
    public static final int[] attrIdsT1 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130903277,
            2130903307,
    };
    /**
     * Three ids; 16843126 also appears in attrIdsX2.
     */
    public static final int[] attrIdsY1 = {
            16843126,
            16843465,
            2130903266,
    };
    public static final int[] attrIdsB2 = {
            2130903305,
    };
    public static final int[] attrIdsC2 = {
            2130903267,
            2130903270,
    };
    /**
     * 17 ids; 16842970 also appears in attrIdsS3.
     */
    public static final int[] attrIdsF2 = {
            16842970, 16843039, 16843296, 16843364, 2130903125, 2130903155, 2130903171, 2130903213,
            2130903221, 2130903232, 2130903280, 2130903281, 2130903288, 2130903289, 2130903308, 2130903313,
            2130903360,
    };
    /**
     * Five ids; 2130903275 is also in attrPackageIds and attrIdsO2.
     */
    public static final int[] attrIdsX2 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130903275,
    };
    /**
     * 14 ids; the first, 16843074, also opens attrIdsT.
     */
    public static final int[] attrIdsD2 = {
            16843044, 16843045, 16843074, 2130903297, 2130903303, 2130903314, 2130903315, 2130903317,
            2130903332, 2130903333, 2130903334, 2130903355, 2130903356, 2130903357,
    };
    /**
     * 16 ids: 12 smaller values, then four larger ones that attrIdsG0 holds too.
     */
    public static final int[] attrIdsE2 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903200, 2130903210, 2130903318, 2130903329,
    };
    /**
     * 30 ids, ending with nine consecutive values from 2130903340 to 2130903348.
     */
    public static final int[] attrIdsO2 = {
            16842927, 16843072, 2130903104, 2130903127, 2130903128, 2130903157, 2130903158, 2130903159,
            2130903160, 2130903161, 2130903162, 2130903255, 2130903256, 2130903257, 2130903259, 2130903261,
            2130903262, 2130903275, 2130903309, 2130903310, 2130903311, 2130903340, 2130903341, 2130903342,
            2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348,
    };
    /**
     * Zero-length like emptyAttrIds, but a distinct object.
     */
    public static final int[] emptyAttrIdsO = {
    };
    public static final int[] attrIdsS3 = {
            16842752,
            16842970,
            2130903268,
            2130903269,
            2130903330,
    };
    /**
     * Four ids; the last two are consecutive.
     */
    public static final int[] attrIdsP = {
            16843033,
            2130903304,
            2130903338,
            2130903339,
    };
    public static final int[] attrIdsV3 = {
            16842964,
            2130903094,
            2130903095,
    };
    /**
     * 16843074 followed by three consecutive values, 2130903335 to 2130903337.
     */
    public static final int[] attrIdsT = {
            16843074,
            2130903335,
            2130903336,
            2130903337,
    };
    /**
     * Seven ids, including the consecutive runs 16843117 to 16843120 and 16843666 to 16843667.
     */
    public static final int[] attrIdsY = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667,
    };
    /**
     * Three ids; 16842960 is also in attrIdsO1 and attrIdsV1.
     */
    public static final int[] attrIdsZ3 = {
            16842960,
            16842994,
            16842995,
    };
    /**
     * Largest table at 127 ids: two smaller values, then 125 larger ones with gaps, such as
     * 2130903053 skipped between 2130903052 and 2130903054, so the entries are not a plain range.
     */
    public static final int[] attrIdsY0 = {
            16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
            2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
            2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
            2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
            2130903071, 2130903072, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903085,
            2130903097, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903108, 2130903109,
            2130903122, 2130903123, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135,
            2130903136, 2130903137, 2130903138, 2130903140, 2130903168, 2130903172, 2130903173, 2130903174,
            2130903177, 2130903179, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903216,
            2130903224, 2130903240, 2130903241, 2130903242, 2130903243, 2130903246, 2130903247, 2130903248,
            2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903271, 2130903272,
            2130903273, 2130903274, 2130903276, 2130903283, 2130903284, 2130903285, 2130903286, 2130903290,
            2130903291, 2130903292, 2130903293, 2130903301, 2130903302, 2130903316, 2130903319, 2130903320,
            2130903321, 2130903322, 2130903323, 2130903324, 2130903325, 2130903326, 2130903327, 2130903328,
            2130903350, 2130903351, 2130903352, 2130903353, 2130903359, 2130903361, 2130903362, 2130903363,
            2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370,
    };
}
