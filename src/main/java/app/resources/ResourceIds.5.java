package app.resources;

// Nested classes grouping resource identifier constants.
public final class ResourceIds {

    /**
     * Every field here is a constant variable, so javac copies its value into each class that
     * reads it. If a value changes, those classes must be recompiled or they keep the old number.
     */
    public static final class ResourceGroupJ {
        /**
         * The values run in steps of one, from a = 2131427328 to k = 2131427338, so eleven fields
         * cover eleven consecutive ids.
         */
        public static final int a = 2131427328;
        public static final int b = 2131427329;
        public static final int c = 2131427330;
        public static final int d = 2131427331;
        public static final int e = 2131427332;
        public static final int f = 2131427333;
        public static final int g = 2131427334;
        public static final int h = 2131427335;
        public static final int i = 2131427336;
        public static final int j = 2131427337;
        public static final int k = 2131427338;
    }

    /**
     * Fields declared without a value are blank finals, and only the static block below assigns
     * them. Because of that they are not compile-time constants: javac does not inline them, they
     * cannot be used as switch case labels or annotation values, and reading one runs this class's
     * static initializer first.
     */
    public static final class ResourceGroupK {
        public static final int A = 2131492890;
        /**
         * The static block assigns this one. Giving it a value here as well would be a compile
         * error, because a final field can be assigned only once.
         */
        public static final int A0;
        public static final int B = 2131492891;
        public static final int B0;
        public static final int C = 2131492899;
        public static final int C0 = 2131493018;
        /**
         * Blank final. It can only be read at run time, after the static block has run, so a
         * switch over these ids must not use it as a case label.
         */
        public static final int D;
        public static final int D0 = 2131493019;
        public static final int E;
        public static final int E0 = 2131493020;
        public static final int F;
        public static final int F0 = 2131493021;
        public static final int G;
        public static final int G0 = 2131493022;
        public static final int H;
        public static final int H0;
        public static final int I;
        public static final int I0;
        public static final int J = 2131492908;
        public static final int J0 = 2131493025;
        public static final int K;
        public static final int K0 = 2131493026;
        public static final int L;
        public static final int L0 = 2131493033;
        public static final int M;
        public static final int M0 = 2131493034;
        public static final int N;
        public static final int N0 = 2131493038;
        public static final int O;
        public static final int O0 = 2131493039;
        public static final int P;
        public static final int P0 = 2131493059;
        public static final int Q;
        public static final int Q0 = 2131493060;
        public static final int R;
        public static final int R0 = 2131493061;
        public static final int S = 2131492980;
        public static final int S0 = 2131493066;
        public static final int T = 2131492981;
        public static final int T0 = 2131493069;
        public static final int U = 2131492982;
        public static final int U0 = 2131493070;
        public static final int V = 2131492983;
        public static final int V0 = 2131493071;
        public static final int W = 2131492984;
        public static final int W0 = 2131493072;
        public static final int X;
        public static final int X0 = 2131493073;
        public static final int Y;
        public static final int Y0 = 2131493074;
        public static final int Z;
        public static final int Z0 = 2131493075;
        /**
         * The lowercase letters a to z take the consecutive values 2131492864 to 2131492889. The
         * uppercase series continues from there: A = 2131492890, B = 2131492891.
         */
        public static final int a = 2131492864;
        public static final int a0 = 2131492988;
        public static final int a1 = 2131493076;
        public static final int b = 2131492865;
        public static final int b0;
        public static final int b1 = 2131493077;
        public static final int c = 2131492866;
        public static final int c0;
        public static final int c1 = 2131493078;
        public static final int d = 2131492867;
        public static final int d0;
        public static final int d1 = 2131493079;
        public static final int e = 2131492868;
        public static final int e0;
        public static final int e1 = 2131493080;
        public static final int f = 2131492869;
        public static final int f0 = 2131492993;
        public static final int f1 = 2131493081;
        public static final int g = 2131492870;
        public static final int g0 = 2131492996;
        public static final int g1 = 2131493082;
        public static final int h = 2131492871;
        public static final int h0 = 2131492997;
        public static final int h1 = 2131493083;
        public static final int i = 2131492872;
        public static final int i0 = 2131492998;
        public static final int j = 2131492873;
        public static final int j0 = 2131492999;
        public static final int k = 2131492874;
        public static final int k0 = 2131493000;
        public static final int l = 2131492875;
        public static final int l0 = 2131493001;
        public static final int m = 2131492876;
        public static final int m0;
        public static final int n = 2131492877;
        public static final int n0;
        public static final int o = 2131492878;
        public static final int o0 = 2131493004;
        public static final int p = 2131492879;
        public static final int p0;
        public static final int q = 2131492880;
        public static final int q0 = 2131493006;
        public static final int r = 2131492881;
        public static final int r0;
        public static final int s = 2131492882;
        public static final int s0 = 2131493008;
        public static final int t = 2131492883;
        public static final int t0 = 2131493009;
        public static final int u = 2131492884;
        public static final int u0;
        public static final int v = 2131492885;
        public static final int v0;
        public static final int w = 2131492886;
        public static final int w0;
        public static final int x = 2131492887;
        public static final int x0;
        public static final int y = 2131492888;
        public static final int y0;
        public static final int z = 2131492889;
        public static final int z0 = 2131493015;

        static {
            A0 = 2131493016;
            B0 = 2131493017;
            // D through R fill 2131492902 to 2131492916, one per letter, except J, which gets
            // 2131492908 inline. That is why I = 2131492907 and K = 2131492909 sit on either side
            // of it.
            D = 2131492902;
            E = 2131492903;
            F = 2131492904;
            G = 2131492905;
            H = 2131492906;
            H0 = 2131493023;
            I = 2131492907;
            I0 = 2131493024;
            K = 2131492909;
            L = 2131492910;
            M = 2131492911;
            N = 2131492912;
            O = 2131492913;
            P = 2131492914;
            Q = 2131492915;
            R = 2131492916;
            X = 2131492985;
            Y = 2131492986;
            Z = 2131492987;
            // b0 to e0 take 2131492989 to 2131492992. That run sits between a0 = 2131492988 and f0
            // = 2131492993, which are both assigned inline.
            b0 = 2131492989;
            c0 = 2131492990;
            d0 = 2131492991;
            e0 = 2131492992;
            m0 = 2131493002;
            n0 = 2131493003;
            p0 = 2131493005;
            r0 = 2131493007;
            u0 = 2131493010;
            v0 = 2131493011;
            w0 = 2131493012;
            x0 = 2131493013;
            y0 = 2131493014;
        }
    }

    /**
     * The only field is a blank final set in the static block, so code that reads a sees
     * 2131623936 at run time rather than a copy fixed at compile time.
     */
    public static final class ResourceGroupL {
        public static final int a;

        static {
            a = 2131623936;
        }
    }

    /**
     * This class mixes inline constants with blank finals in the same way. Only the inline ones
     * can be used where the language needs a constant expression, such as case labels.
     */
    public static final class ResourceGroupM {
        public static final int A = 2131755034;
        public static final int A0;
        public static final int B = 2131755038;
        public static final int B0;
        public static final int C = 2131755039;
        public static final int C0;
        public static final int D;
        public static final int D0;
        public static final int E;
        public static final int E0;
        public static final int F;
        public static final int F0;
        public static final int G;
        public static final int G0;
        public static final int H = 2131755056;
        public static final int H0;
        public static final int I;
        public static final int I0 = 2131755216;
        public static final int J;
        public static final int J0 = 2131755217;
        public static final int K;
        public static final int K0 = 2131755218;
        public static final int L = 2131755127;
        public static final int L0 = 2131755219;
        public static final int M = 2131755128;
        public static final int M0;
        public static final int N = 2131755131;
        public static final int N0;
        public static final int O = 2131755133;
        public static final int O0;
        public static final int P;
        public static final int P0;
        public static final int Q = 2131755139;
        public static final int Q0;
        public static final int R = 2131755140;
        public static final int R0;
        public static final int S;
        public static final int S0;
        public static final int T;
        public static final int T0;
        public static final int U;
        public static final int U0 = 2131755244;
        public static final int V;
        public static final int V0 = 2131755245;
        public static final int W = 2131755145;
        public static final int W0 = 2131755246;
        public static final int X = 2131755146;
        public static final int X0 = 2131755247;
        public static final int Y = 2131755147;
        public static final int Y0 = 2131755257;
        public static final int Z = 2131755148;
        public static final int Z0 = 2131755259;
        public static final int a = 2131755008;
        public static final int a0 = 2131755149;
        public static final int b = 2131755009;
        public static final int b0;
        public static final int c = 2131755010;
        public static final int c0;
        public static final int d = 2131755011;
        public static final int d0 = 2131755152;
        public static final int e = 2131755012;
        public static final int e0;
        public static final int f = 2131755013;
        public static final int f0;
        public static final int g = 2131755014;
        public static final int g0;
        public static final int h = 2131755015;
        public static final int h0 = 2131755156;
        public static final int i = 2131755016;
        public static final int i0 = 2131755157;
        public static final int j = 2131755017;
        public static final int j0;
        public static final int k = 2131755018;
        public static final int k0;
        public static final int l = 2131755019;
        public static final int l0;
        public static final int m = 2131755020;
        public static final int m0;
        public static final int n = 2131755021;
        public static final int n0;
        public static final int o = 2131755022;
        public static final int o0 = 2131755196;
        public static final int p = 2131755023;
        public static final int p0 = 2131755197;
        public static final int q = 2131755024;
        public static final int q0;
        public static final int r = 2131755025;
        public static final int r0 = 2131755199;
        public static final int s = 2131755026;
        public static final int s0 = 2131755200;
        public static final int t = 2131755027;
        public static final int t0;
        public static final int u = 2131755028;
        public static final int u0;
        public static final int v = 2131755029;
        public static final int v0;
        public static final int w = 2131755030;
        public static final int w0;
        public static final int x = 2131755031;
        public static final int x0;
        public static final int y = 2131755032;
        public static final int y0;
        public static final int z = 2131755033;
        public static final int z0;

        static {
            // A0 to H0 take 2131755208 to 2131755215 in order. H0 is followed by the inline I0 =
            // 2131755216, so the numbering continues across both kinds of declaration.
            A0 = 2131755208;
            B0 = 2131755209;
            C0 = 2131755210;
            D = 2131755040;
            D0 = 2131755211;
            E = 2131755053;
            E0 = 2131755212;
            F = 2131755054;
            F0 = 2131755213;
            G = 2131755055;
            G0 = 2131755214;
            H0 = 2131755215;
            I = 2131755057;
            J = 2131755105;
            K = 2131755126;
            M0 = 2131755220;
            N0 = 2131755221;
            O0 = 2131755222;
            P = 2131755136;
            P0 = 2131755223;
            Q0 = 2131755224;
            R0 = 2131755225;
            S = 2131755141;
            S0 = 2131755226;
            T = 2131755142;
            T0 = 2131755243;
            U = 2131755143;
            V = 2131755144;
            b0 = 2131755150;
            c0 = 2131755151;
            e0 = 2131755153;
            f0 = 2131755154;
            g0 = 2131755155;
            j0 = 2131755158;
            // k0 to n0 take 2131755192 to 2131755195, directly below the inline o0 = 2131755196.
            // They do not follow on from j0 = 2131755158.
            k0 = 2131755192;
            l0 = 2131755193;
            m0 = 2131755194;
            n0 = 2131755195;
            q0 = 2131755198;
            t0 = 2131755201;
            u0 = 2131755202;
            v0 = 2131755203;
            w0 = 2131755204;
            x0 = 2131755205;
            y0 = 2131755206;
            z0 = 2131755207;
        }
    }

    /**
     * Unlike the groups above, ResourceGroupN has no static block in this file. Every blank final
     * listed in it, such as Aa, Ba, Cb and U5, still has to receive exactly one assignment in a
     * static initializer of this class, or javac rejects it.
     */
    public static final class ResourceGroupN {
        /**
         * Names here are a letter plus a suffix, ordered alphabetically by name. The values are
         * not ordered by suffix: A6 = 2131821073 is larger than A7 = 2131820992.
         */
        public static final int A = 2131820573;
        public static final int A0 = 2131820658;
        public static final int A1 = 2131820685;
        public static final int A2 = 2131820729;
        public static final int A3 = 2131820787;
        public static final int A4 = 2131820884;
        public static final int A5 = 2131820931;
        public static final int A6 = 2131821073;
        public static final int A7 = 2131820992;
        public static final int A8 = 2131821050;
        public static final int A9 = 2131821155;
        /**
         * Blank final. It has no constant value, so it cannot appear as a case label, and it is
         * only readable once the class has been initialized.
         */
        public static final int Aa;
        public static final int Ab = 2131821259;
        public static final int Ac = 2131821311;
        public static final int B = 2131820574;
        public static final int B0 = 2131820659;
        public static final int B1 = 2131820676;
        public static final int B2 = 2131820730;
        public static final int B3;
        public static final int B4 = 2131820885;
        public static final int B5 = 2131820932;
        public static final int B6 = 2131821074;
        public static final int B7 = 2131820995;
        public static final int B8 = 2131821052;
        public static final int B9 = 2131821156;
        public static final int Ba;
        public static final int Bb = 2131821260;
        public static final int Bc = 2131821312;
        public static final int C = 2131820575;
        public static final int C0 = 2131820660;
        public static final int C1 = 2131820677;
        public static final int C2 = 2131820731;
        public static final int C3 = 2131820789;
        public static final int C4 = 2131820865;
        public static final int C5 = 2131820933;
        public static final int C6 = 2131821075;
        public static final int C7 = 2131820993;
        public static final int C8 = 2131821053;
        public static final int C9 = 2131821157;
        public static final int Ca;
        public static final int Cb;
        public static final int Cc = 2131821313;
        public static final int D = 2131820576;
        public static final int D0 = 2131820661;
        public static final int D1 = 2131820678;
        public static final int D2 = 2131820732;
        public static final int D3 = 2131820790;
        public static final int D4 = 2131820866;
        public static final int D5 = 2131820934;
        public static final int D6 = 2131821076;
        public static final int D7 = 2131820994;
        public static final int D8 = 2131821054;
        public static final int D9 = 2131821158;
        public static final int Da = 2131821210;
        public static final int Db;
        public static final int Dc = 2131821314;
        public static final int E = 2131820577;
        public static final int E0 = 2131820662;
        public static final int E1 = 2131820679;
        public static final int E2 = 2131820733;
        public static final int E3 = 2131820791;
        public static final int E4 = 2131820867;
        public static final int E5 = 2131820935;
        public static final int E6 = 2131821077;
        public static final int E7 = 2131820996;
        public static final int E8 = 2131821055;
        public static final int E9 = 2131821159;
        public static final int Ea = 2131821211;
        public static final int Eb;
        public static final int Ec = 2131821315;
        public static final int F = 2131820578;
        /**
         * F0 = 2131820618 is lower than E0 = 2131820662. Code must not assume that the value order
         * follows the alphabetical order of the names.
         */
        public static final int F0 = 2131820618;
        public static final int F1 = 2131820680;
        public static final int F2 = 2131820734;
        public static final int F3 = 2131820792;
        public static final int F4 = 2131820868;
        public static final int F5 = 2131820936;
        public static final int F6 = 2131821078;
        public static final int F7 = 2131820997;
        public static final int F8 = 2131821056;
        public static final int F9 = 2131821160;
        public static final int Fa = 2131821212;
        public static final int Fb = 2131821264;
        public static final int Fc = 2131821316;
        public static final int G = 2131820579;
        public static final int G0 = 2131820619;
        public static final int G1 = 2131820681;
        public static final int G2 = 2131820735;
        public static final int G3 = 2131820793;
        public static final int G4 = 2131820869;
        public static final int G5 = 2131820937;
        public static final int G6 = 2131821079;
        public static final int G7 = 2131821000;
        public static final int G8 = 2131821057;
        public static final int G9 = 2131821161;
        public static final int Ga = 2131821213;
        public static final int Gb = 2131821268;
        public static final int Gc;
        public static final int H = 2131820580;
        public static final int H0 = 2131820620;
        public static final int H1 = 2131820682;
        public static final int H2 = 2131820736;
        public static final int H3 = 2131820794;
        public static final int H4 = 2131820870;
        public static final int H5 = 2131820938;
        public static final int H6 = 2131821080;
        public static final int H7 = 2131820998;
        public static final int H8 = 2131821058;
        public static final int H9 = 2131821162;
        public static final int Ha = 2131821214;
        public static final int Hb = 2131821265;
        public static final int Hc = 2131821318;
        public static final int I = 2131820581;
        public static final int I0 = 2131820624;
        public static final int I1 = 2131820683;
        public static final int I2 = 2131820737;
        public static final int I3 = 2131820799;
        public static final int I4 = 2131820892;
        public static final int I5 = 2131820939;
        public static final int I6 = 2131821081;
        public static final int I7 = 2131820999;
        public static final int I8 = 2131821066;
        public static final int I9 = 2131821163;
        public static final int Ia = 2131821215;
        public static final int Ib = 2131821266;
        public static final int Ic;
        public static final int J = 2131820582;
        public static final int J0 = 2131820621;
        public static final int J1 = 2131820686;
        public static final int J2 = 2131820738;
        public static final int J3 = 2131820800;
        public static final int J4 = 2131820893;
        public static final int J5 = 2131820940;
        public static final int J6 = 2131821082;
        public static final int J7 = 2131821001;
        public static final int J8 = 2131821059;
        public static final int J9 = 2131821164;
        public static final int Ja = 2131821216;
        public static final int Jb = 2131821267;
        public static final int Jc = 2131821320;
        public static final int K = 2131820583;
        public static final int K0 = 2131820622;
        public static final int K1 = 2131820687;
        public static final int K2 = 2131820739;
        public static final int K3 = 2131820801;
        public static final int K4 = 2131820894;
        public static final int K5 = 2131820941;
        public static final int K6 = 2131821083;
        public static final int K7 = 2131821002;
        public static final int K8 = 2131821060;
        public static final int K9 = 2131821165;
        public static final int Ka = 2131821217;
        public static final int Kb = 2131821269;
        public static final int Kc = 2131821321;
        public static final int L = 2131820584;
        public static final int L0 = 2131820623;
        public static final int L1 = 2131820688;
        public static final int L2 = 2131820740;
        public static final int L3 = 2131820802;
        public static final int L4 = 2131820895;
        public static final int L5 = 2131820942;
        public static final int L6 = 2131821084;
        public static final int L7 = 2131821003;
        public static final int L8 = 2131821061;
        public static final int L9 = 2131821166;
        public static final int La = 2131821218;
        public static final int Lb = 2131821270;
        public static final int Lc = 2131821322;
        public static final int M = 2131820585;
        public static final int M0 = 2131820625;
        public static final int M1 = 2131820689;
        public static final int M2 = 2131820741;
        public static final int M3 = 2131820803;
        public static final int M4 = 2131820896;
        public static final int M5 = 2131820943;
        public static final int M6 = 2131821085;
        public static final int M7 = 2131821004;
        public static final int M8 = 2131821062;
        public static final int M9 = 2131821167;
        public static final int Ma = 2131821219;
        public static final int Mb = 2131821271;
        public static final int Mc = 2131821323;
        public static final int N = 2131820586;
        public static final int N0 = 2131820626;
        public static final int N1 = 2131820690;
        public static final int N2 = 2131820742;
        public static final int N3 = 2131820804;
        public static final int N4 = 2131820897;
        public static final int N5 = 2131820944;
        public static final int N6 = 2131821086;
        public static final int N7 = 2131821007;
        public static final int N8 = 2131821063;
        public static final int N9 = 2131821168;
        public static final int Na = 2131821220;
        public static final int Nb = 2131821272;
        public static final int Nc;
        public static final int O = 2131820587;
        public static final int O0 = 2131820627;
        public static final int O1 = 2131820691;
        public static final int O2 = 2131820743;
        public static final int O3 = 2131820805;
        public static final int O4 = 2131820887;
        public static final int O5 = 2131820945;
        public static final int O6 = 2131821087;
        public static final int O7 = 2131821005;
        public static final int O8 = 2131821064;
        public static final int O9 = 2131821169;
        public static final int Oa;
        public static final int Ob = 2131821273;
        public static final int Oc = 2131821325;
        public static final int P = 2131820588;
        public static final int P0 = 2131820631;
        public static final int P1 = 2131820692;
        public static final int P2 = 2131820744;
        public static final int P3 = 2131820806;
        public static final int P4 = 2131820888;
        public static final int P5 = 2131820946;
        public static final int P6 = 2131821088;
        public static final int P7 = 2131821006;
        public static final int P8 = 2131821065;
        public static final int P9 = 2131821170;
        public static final int Pa;
        public static final int Pb = 2131821274;
        public static final int Pc = 2131821326;
        public static final int Q = 2131820589;
        public static final int Q0 = 2131820628;
        public static final int Q1 = 2131820693;
        public static final int Q2 = 2131820745;
        public static final int Q3 = 2131820807;
        public static final int Q4 = 2131820889;
        public static final int Q5 = 2131820947;
        public static final int Q6 = 2131821089;
        public static final int Q7 = 2131821008;
        public static final int Q8 = 2131821067;
        public static final int Q9 = 2131821171;
        public static final int Qa = 2131821223;
        public static final int Qb = 2131821275;
        public static final int Qc = 2131821327;
        public static final int R = 2131820590;
        public static final int R0 = 2131820629;
        public static final int R1 = 2131820694;
        public static final int R2 = 2131820746;
        public static final int R3 = 2131820808;
        public static final int R4 = 2131820890;
        public static final int R5 = 2131820949;
        public static final int R6 = 2131821090;
        public static final int R7 = 2131821010;
        public static final int R8 = 2131821068;
        public static final int R9 = 2131821172;
        public static final int Ra = 2131821224;
        public static final int Rb = 2131821276;
        public static final int Rc;
        public static final int S = 2131820591;
        public static final int S0 = 2131820630;
        public static final int S1 = 2131820699;
        public static final int S2 = 2131820747;
        public static final int S3 = 2131820809;
        public static final int S4 = 2131820891;
        public static final int S5 = 2131820952;
        public static final int S6 = 2131821091;
        public static final int S7 = 2131821011;
        public static final int S8 = 2131821069;
        public static final int S9 = 2131821173;
        public static final int Sa = 2131821225;
        public static final int Sb = 2131821277;
        public static final int Sc = 2131821329;
        public static final int T = 2131820592;
        public static final int T0 = 2131820632;
        public static final int T1 = 2131820695;
        public static final int T2 = 2131820748;
        public static final int T3 = 2131820810;
        public static final int T4 = 2131820898;
        public static final int T5 = 2131820954;
        public static final int T6 = 2131821092;
        public static final int T7 = 2131821012;
        public static final int T8 = 2131821070;
        public static final int T9 = 2131821174;
        public static final int Ta = 2131821226;
        public static final int Tb = 2131821278;
        /**
         * Below this point a name is only declared if it is listed here. For example, there is no
         * Uc or Tc, so a reference to one does not compile.
         */
        public static final int U = 2131820593;
        public static final int U0 = 2131820633;
        public static final int U1 = 2131820696;
        public static final int U2 = 2131820749;
        public static final int U3 = 2131820811;
        public static final int U4 = 2131820899;
        public static final int U5;
        public static final int U6 = 2131821093;
        public static final int U7 = 2131821013;
        public static final int U8 = 2131821071;
        public static final int U9 = 2131821175;
        public static final int Ua = 2131821227;
        public static final int Ub = 2131821279;
        public static final int V = 2131820594;
        public static final int V0 = 2131820634;
        public static final int V1 = 2131820697;
        public static final int V2 = 2131820750;
        public static final int V3 = 2131820812;
        public static final int V4 = 2131820900;
        public static final int V5 = 2131820957;
        public static final int V6 = 2131821094;
    }
}
