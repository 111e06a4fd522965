/*
 * Declares integer resource identifiers as static final fields of nested classes of ResourceIds,
 * grouped by kind, plus int arrays of attribute identifiers and index constants that point into
 * those arrays. A field given a literal or a constant expression is a compile-time constant, and
 * the compiler copies its number into any class that reads it. A field declared without one is a
 * blank final, such as DrawableIds.ID_2130837505, which a static block of its own nested class
 * sets; reading it makes the JVM run that block first. The arrays in AttributeIndices are built
 * from literal numbers, and a name such as attrSet15_36 gives a position in the array its name
 * starts with, so attrSet15[attrSet15_36] is 2130969397, the same number as
 * AttrResourceIds.isPlaying. The only code that runs is the static initializers, each once per
 * nested class on first active use.
 */
package app.resources;

// Resource ID constants, grouped by resource type.
final public class ResourceIds {

    /**
     * Holds thirty-one compile-time constants whose names repeat their values, from 2130771968 to
     * 2130771999 with no field for 2130771996. Every value is a literal, so other classes get the
     * number copied in when they are compiled and never load AttrIds to read it; a changed value
     * here reaches only callers that are recompiled.
     */
    public static final class AttrIds {

        /**
         * Lowest value in AttrIds; the fields below count up by one from here, so ID_2130771975 is
         * this value plus 7, until the step of two at ID_2130771997.
         */
        public static final int ID_2130771968 = 2130771968;
        public static final int ID_2130771969 = 2130771969;
        public static final int ID_2130771970 = 2130771970;
        public static final int ID_2130771971 = 2130771971;
        public static final int ID_2130771972 = 2130771972;
        public static final int ID_2130771973 = 2130771973;
        public static final int ID_2130771974 = 2130771974;
        public static final int ID_2130771975 = 2130771975;
        public static final int ID_2130771976 = 2130771976;
        public static final int ID_2130771977 = 2130771977;
        public static final int ID_2130771978 = 2130771978;
        public static final int ID_2130771979 = 2130771979;
        public static final int ID_2130771980 = 2130771980;
        public static final int ID_2130771981 = 2130771981;
        public static final int ID_2130771982 = 2130771982;
        public static final int ID_2130771983 = 2130771983;
        public static final int ID_2130771984 = 2130771984;
        public static final int ID_2130771985 = 2130771985;
        public static final int ID_2130771986 = 2130771986;
        public static final int ID_2130771987 = 2130771987;
        public static final int ID_2130771988 = 2130771988;
        public static final int ID_2130771989 = 2130771989;
        public static final int ID_2130771990 = 2130771990;
        public static final int ID_2130771991 = 2130771991;
        public static final int ID_2130771992 = 2130771992;
        public static final int ID_2130771993 = 2130771993;
        public static final int ID_2130771994 = 2130771994;
        public static final int ID_2130771995 = 2130771995;
        /**
         * The run of consecutive values breaks here: 2130771995 is followed by 2130771997, and
         * 2130771996 has no field in this class.
         */
        public static final int ID_2130771997 = 2130771997;
        public static final int ID_2130771998 = 2130771998;
        /**
         * Highest value in AttrIds, 2130771968 plus 31.
         */
        public static final int ID_2130771999 = 2130771999;

    }

    /**
     * Mixes three kinds of field: literal constants, constants written as 2130837504 plus an
     * offset, and blank finals that the static block sets. The first two kinds are compile-time
     * constants and may be used as switch case labels; the blank finals are not, so using one in a
     * case label does not compile, and a read of one from another class loads DrawableIds and runs
     * its static block.
     */
    public static final class DrawableIds {

        /**
         * Base value for the offset forms further down, which repeat the literal 2130837504
         * instead of naming this field, so editing this literal alone does not shift them.
         */
        public static final int ID_2130837504 = 2130837504;
        /**
         * Blank final: it has no value until the static block runs, and the compiler requires that
         * block to assign it exactly once.
         */
        public static final int ID_2130837505;
        public static final int ID_2130837506;
        /**
         * The names jump from 2130837506 to 2130837513; no field in this class holds 2130837507
         * through 2130837512.
         */
        public static final int ID_2130837513;
        public static final int ID_2130837514;
        public static final int ID_2130837515;
        public static final int ID_2130837516;
        /**
         * A constant expression of two int literals, so it is still a compile-time constant:
         * 2130837504 + 13 = 2130837517, which matches the name.
         */
        public static final int ID_2130837517 = 2130837504 + 13;
        /**
         * 2130837504 + 14 = 2130837518; like the line above it is folded to one number when
         * compiled, so nothing is added at run time.
         */
        public static final int ID_2130837518 = 2130837504 + 14;
        public static final int ID_2130837519 = 2130837504 + 15;
        /**
         * 2130837504 + 16 = 2130837520, the last of four offset fields in a row before the next
         * blank finals.
         */
        public static final int ID_2130837520 = 2130837504 + 16;
        /**
         * Blank final again, set to 2130837521 in the static block; whether a field here is a
         * compile-time constant depends on its declaration form and not on its value.
         */
        public static final int ID_2130837521;
        public static final int ID_2130837522;
        public static final int ID_2130837523;
        public static final int ID_2130837524;
        /**
         * 2130837504 + 21 = 2130837525; the largest offset in the class is 23, giving 2130837527,
         * far below Integer.MAX_VALUE of 2147483647, so none of these sums overflows.
         */
        public static final int ID_2130837525 = 2130837504 + 21;
        public static final int ID_2130837526 = 2130837504 + 22;
        /**
         * 2130837504 + 23 = 2130837527, the highest constant built from an offset in DrawableIds.
         */
        public static final int ID_2130837527 = 2130837504 + 23;
        /**
         * Blank final set to 2130837528 in the static block; the two fields declared here are the
         * highest values in the class.
         */
        public static final int ID_2130837528;
        public static final int ID_2130837529;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // Runs once when DrawableIds is first initialized and assigns the twelve blank finals
            // declared above, each exactly once. Every right side is a literal and no line reads
            // another field, so the order of these assignments does not change any result.
            ID_2130837505 = 2130837505;
            ID_2130837506 = 2130837506;
            ID_2130837513 = 2130837513;
            ID_2130837514 = 2130837514;
            ID_2130837515 = 2130837515;
            ID_2130837516 = 2130837516;
            ID_2130837521 = 2130837521;
            ID_2130837522 = 2130837522;
            ID_2130837523 = 2130837523;
            ID_2130837524 = 2130837524;
            ID_2130837528 = 2130837528;
            // Last of the twelve assignments; once the block ends every field in DrawableIds holds
            // the value its name shows.
            ID_2130837529 = 2130837529;
        }

    }

    // Fields without an initializer here are assigned in the class's static initializer.
    public static final class AttrResourceIds {

        /**
         * Field order here does not follow value order: 2130968603 is declared before 2130968576,
         * which appears much further down, so a change must not assume the fields are sorted by
         * value.
         */
        public static final int ID_2130968603 = 2130968603;
        /**
         * The first declarations form a row whose values rise in uneven steps (2130968603,
         * 2130968670, 2130968737 and on); the following rows repeat the pattern one or a few
         * values higher.
         */
        public static final int ID_2130968670 = 2130968670;
        public static final int ID_2130968737 = 2130968737;
        public static final int ID_AFTER_2130968766;
        public static final int ID_2130968842 = 2130968842;
        public static final int ID_2130968913 = 2130968913;
        public static final int ID_AFTER_2130968949;
        public static final int ID_2130969028 = 2130969028;
        public static final int ID_2130969088 = 2130969088;
        public static final int ID_2130969142 = 2130969142;
        public static final int ID_2130969222 = 2130969222;
        public static final int ID_AFTER_2130969257;
        public static final int ID_2130969355 = 2130969355;
        public static final int ID_2130969455 = 2130969455;
        public static final int ID_2130969521 = 2130969521;
        public static final int ID_2130969575 = 2130969575;
        public static final int ID_2130969664 = 2130969664;
        /**
         * Starts the next row of the pattern: 2130968604 is one above ID_2130968603, declared at
         * the top of this class.
         */
        public static final int ID_2130968604 = 2130968604;
        public static final int ID_2130968671 = 2130968671;
        public static final int ID_2130968738 = 2130968738;
        public static final int ID_AFTER_2130968766_2;
        public static final int ID_2130968843 = 2130968843;
        public static final int ID_2130968914 = 2130968914;
        public static final int ID_2130968975 = 2130968975;
        public static final int ID_2130969029 = 2130969029;
        public static final int ID_2130969089 = 2130969089;
        public static final int ID_2130969143 = 2130969143;
        public static final int ID_2130969223 = 2130969223;
        public static final int ID_2130969290 = 2130969290;
        public static final int ID_2130969356 = 2130969356;
        public static final int ID_2130969456 = 2130969456;
        public static final int ID_2130969524 = 2130969524;
        public static final int ID_2130969576 = 2130969576;
        public static final int ID_2130969665 = 2130969665;
        /**
         * Another row starts here; 2130968606 is two above the previous row's start at 2130968604.
         */
        public static final int ID_2130968606 = 2130968606;
        public static final int ID_2130968672 = 2130968672;
        public static final int ID_2130968739 = 2130968739;
        public static final int ID_2130968791 = 2130968791;
        public static final int ID_2130968844 = 2130968844;
        public static final int ID_2130968916 = 2130968916;
        public static final int ID_2130968976 = 2130968976;
        public static final int ID_2130969030 = 2130969030;
        public static final int ID_2130969091 = 2130969091;
        public static final int ID_2130969144 = 2130969144;
        public static final int ID_2130969224 = 2130969224;
        public static final int ID_AFTER_2130969290;
        public static final int ID_2130969357 = 2130969357;
        public static final int ID_2130969457 = 2130969457;
        public static final int ID_2130969525 = 2130969525;
        public static final int ID_2130969577 = 2130969577;
        public static final int ID_2130969666 = 2130969666;
        public static final int ID_2130968607 = 2130968607;
        public static final int ID_2130968673 = 2130968673;
        public static final int ID_2130968740 = 2130968740;
        public static final int ID_2130968792 = 2130968792;
        public static final int ID_2130968845 = 2130968845;
        public static final int ID_2130968917 = 2130968917;
        public static final int ID_2130968977 = 2130968977;
        public static final int ID_2130969031 = 2130969031;
        public static final int ID_2130969092 = 2130969092;
        public static final int ID_2130969145 = 2130969145;
        public static final int ID_2130969225 = 2130969225;
        public static final int ID_2130969292 = 2130969292;
        public static final int ID_2130969358 = 2130969358;
        public static final int ID_2130969459 = 2130969459;
        public static final int ID_2130969526 = 2130969526;
        public static final int ID_2130969578 = 2130969578;
        public static final int ID_2130969667 = 2130969667;
        public static final int ID_2130968608 = 2130968608;
        public static final int ID_2130968674 = 2130968674;
        public static final int ID_2130968741 = 2130968741;
        public static final int ID_AFTER_2130968792;
        public static final int ID_2130968846 = 2130968846;
        public static final int ID_2130968918 = 2130968918;
        public static final int ID_2130968978 = 2130968978;
        public static final int ID_2130969032 = 2130969032;
        public static final int ID_2130969093 = 2130969093;
        public static final int ID_2130969146 = 2130969146;
        public static final int ID_2130969226 = 2130969226;
        public static final int ID_2130969293 = 2130969293;
        public static final int ID_2130969359 = 2130969359;
        public static final int ID_2130969460 = 2130969460;
        public static final int ID_2130969527 = 2130969527;
        public static final int ID_2130969579 = 2130969579;
        public static final int ID_2130969668 = 2130969668;
        public static final int ID_2130968609 = 2130968609;
        public static final int ID_2130968675 = 2130968675;
        public static final int ID_2130968742 = 2130968742;
        public static final int ID_2130968794 = 2130968794;
        public static final int ID_2130968847 = 2130968847;
        public static final int ID_AFTER_2130968918;
        public static final int ID_2130968979 = 2130968979;
        public static final int ID_2130969033 = 2130969033;
        public static final int ID_2130969094 = 2130969094;
        public static final int ID_2130969147 = 2130969147;
        public static final int ID_2130969227 = 2130969227;
        public static final int ID_2130969294 = 2130969294;
        public static final int ID_2130969360 = 2130969360;
        public static final int ID_2130969461 = 2130969461;
        public static final int ID_2130969528 = 2130969528;
        public static final int ID_2130969580 = 2130969580;
        public static final int ID_2130969669 = 2130969669;
        public static final int ID_2130968610 = 2130968610;
        public static final int ID_2130968676 = 2130968676;
        public static final int ID_2130968743 = 2130968743;
        public static final int ID_2130968795 = 2130968795;
        public static final int ID_2130968848 = 2130968848;
        public static final int ID_2130968921 = 2130968921;
        public static final int ID_2130968980 = 2130968980;
        public static final int ID_2130969034 = 2130969034;
        public static final int ID_2130969095 = 2130969095;
        public static final int ID_2130969148 = 2130969148;
        public static final int ID_2130969228 = 2130969228;
        public static final int ID_2130969295 = 2130969295;
        public static final int ID_2130969361 = 2130969361;
        public static final int ID_2130969462 = 2130969462;
        public static final int ID_2130969529 = 2130969529;
        public static final int ID_2130969581 = 2130969581;
        public static final int ID_2130969670 = 2130969670;
        public static final int ID_2130968611 = 2130968611;
        public static final int ID_2130968677 = 2130968677;
        public static final int ID_2130968744 = 2130968744;
        public static final int ID_2130968796 = 2130968796;
        public static final int ID_2130968849 = 2130968849;
        public static final int ID_AFTER_2130968921;
        public static final int ID_2130968981 = 2130968981;
        public static final int ID_2130969035 = 2130969035;
        public static final int ID_2130969096 = 2130969096;
        public static final int ID_2130969149 = 2130969149;
        public static final int ID_2130969229 = 2130969229;
        public static final int ID_2130969296 = 2130969296;
        public static final int ID_2130969362 = 2130969362;
        public static final int ID_2130969463 = 2130969463;
        public static final int ID_2130969530 = 2130969530;
        public static final int ID_AFTER_2130969581;
        public static final int ID_2130969671 = 2130969671;
        public static final int ID_2130968612 = 2130968612;
        public static final int ID_2130968678 = 2130968678;
        public static final int ID_2130968745 = 2130968745;
        public static final int ID_2130968797 = 2130968797;
        public static final int ID_2130968850 = 2130968850;
        public static final int ID_AFTER_2130968921_2;
        public static final int ID_2130968982 = 2130968982;
        public static final int ID_2130969036 = 2130969036;
        public static final int ID_2130969097 = 2130969097;
        public static final int ID_2130969153 = 2130969153;
        public static final int ID_2130969230 = 2130969230;
        public static final int ID_2130969297 = 2130969297;
        public static final int ID_2130969363 = 2130969363;
        public static final int ID_2130969465 = 2130969465;
        public static final int ID_2130969531 = 2130969531;
        public static final int ID_2130969583 = 2130969583;
        public static final int ID_2130969672 = 2130969672;
        /**
         * This row starts at 2130968620, eight above the row start 2130968612 before it, so the
         * step between rows is not fixed.
         */
        public static final int ID_2130968620 = 2130968620;
        public static final int ID_2130968679 = 2130968679;
        public static final int ID_2130968746 = 2130968746;
        public static final int ID_AFTER_2130968797;
        public static final int ID_2130968851 = 2130968851;
        public static final int ID_AFTER_2130968921_3;
        public static final int ID_2130968983 = 2130968983;
        public static final int ID_2130969037 = 2130969037;
        public static final int ID_2130969098 = 2130969098;
        public static final int ID_2130969154 = 2130969154;
        public static final int ID_AFTER_2130969230;
        public static final int ID_2130969298 = 2130969298;
        public static final int ID_2130969374 = 2130969374;
        public static final int ID_2130969466 = 2130969466;
        public static final int ID_2130969532 = 2130969532;
        public static final int ID_2130969584 = 2130969584;
        public static final int ID_2130969673 = 2130969673;
        public static final int ID_2130968621 = 2130968621;
        public static final int ID_2130968680 = 2130968680;
        public static final int ID_AFTER_2130968746;
        public static final int ID_AFTER_2130968797_2;
        public static final int ID_2130968856 = 2130968856;
        public static final int ID_2130968928 = 2130968928;
        public static final int ID_2130968984 = 2130968984;
        public static final int ID_2130969038 = 2130969038;
        public static final int ID_2130969100 = 2130969100;
        public static final int ID_2130969155 = 2130969155;
        public static final int ID_AFTER_2130969230_2;
        public static final int ID_2130969299 = 2130969299;
        public static final int ID_2130969375 = 2130969375;
        public static final int ID_AFTER_2130969466;
        public static final int ID_2130969533 = 2130969533;
        public static final int ID_AFTER_2130969584;
        public static final int ID_2130969674 = 2130969674;
        public static final int ID_AFTER_2130968621;
        public static final int ID_AFTER_2130968680;
        public static final int ID_2130968748 = 2130968748;
        public static final int ID_2130968800 = 2130968800;
        public static final int ID_2130968857 = 2130968857;
        public static final int ID_2130968929 = 2130968929;
        public static final int ID_2130968985 = 2130968985;
        public static final int ID_2130969040 = 2130969040;
        public static final int ID_2130969101 = 2130969101;
        public static final int ID_2130969156 = 2130969156;
        public static final int ID_2130969233 = 2130969233;
        public static final int ID_2130969306 = 2130969306;
        public static final int ID_2130969376 = 2130969376;
        public static final int ID_AFTER_2130969466_2;
        public static final int ID_2130969534 = 2130969534;
        public static final int ID_2130969586 = 2130969586;
        public static final int ID_2130969675 = 2130969675;
        public static final int ID_2130968623 = 2130968623;
        public static final int ID_AFTER_2130968680_2;
        public static final int ID_2130968749 = 2130968749;
        public static final int ID_2130968801 = 2130968801;
        public static final int ID_2130968858 = 2130968858;
        public static final int ID_2130968930 = 2130968930;
        public static final int ID_2130968986 = 2130968986;
        public static final int ID_2130969041 = 2130969041;
        public static final int ID_2130969102 = 2130969102;
        public static final int ID_2130969157 = 2130969157;
        public static final int ID_AFTER_2130969233;
        public static final int ID_2130969307 = 2130969307;
        public static final int ID_2130969377 = 2130969377;
        public static final int ID_AFTER_2130969466_3;
        public static final int ID_2130969535 = 2130969535;
        public static final int ID_2130969587 = 2130969587;
        public static final int ID_2130969676 = 2130969676;
        public static final int ID_2130968629 = 2130968629;
        public static final int ID_AFTER_2130968680_3;
        public static final int ID_2130968750 = 2130968750;
        public static final int ID_AFTER_2130968801;
        public static final int ID_2130968859 = 2130968859;
        public static final int ID_2130968931 = 2130968931;
        public static final int ID_2130968987 = 2130968987;
        public static final int ID_2130969042 = 2130969042;
        public static final int ID_2130969103 = 2130969103;
        public static final int ID_2130969158 = 2130969158;
        public static final int ID_2130969235 = 2130969235;
        public static final int ID_2130969308 = 2130969308;
        public static final int ID_2130969378 = 2130969378;
        public static final int ID_AFTER_2130969466_4;
        public static final int ID_2130969536 = 2130969536;
        public static final int ID_2130969588 = 2130969588;
        public static final int ID_2130969677 = 2130969677;
        public static final int ID_2130968630 = 2130968630;
        public static final int ID_AFTER_2130968680_4;
        public static final int ID_2130968751 = 2130968751;
        public static final int ID_2130968803 = 2130968803;
        public static final int ID_2130968860 = 2130968860;
        public static final int ID_2130968932 = 2130968932;
        public static final int ID_2130968988 = 2130968988;
        public static final int ID_2130969043 = 2130969043;
        public static final int ID_2130969104 = 2130969104;
        public static final int ID_2130969159 = 2130969159;
        public static final int ID_AFTER_2130969235;
        public static final int ID_2130969309 = 2130969309;
        public static final int ID_2130969381 = 2130969381;
        public static final int ID_2130969471 = 2130969471;
        public static final int ID_2130969537 = 2130969537;
        public static final int ID_2130969589 = 2130969589;
        public static final int ID_AFTER_2130969677;
        public static final int ID_2130968631 = 2130968631;
        public static final int ID_2130968688 = 2130968688;
        public static final int ID_2130968752 = 2130968752;
        public static final int ID_2130968804 = 2130968804;
        public static final int ID_2130968861 = 2130968861;
        public static final int ID_2130968933 = 2130968933;
        public static final int ID_2130968989 = 2130968989;
        public static final int ID_2130969044 = 2130969044;
        public static final int ID_2130969105 = 2130969105;
        public static final int ID_2130969160 = 2130969160;
        public static final int ID_AFTER_2130969235_2;
        public static final int ID_AFTER_2130969309;
        public static final int ID_2130969382 = 2130969382;
        public static final int ID_2130969472 = 2130969472;
        public static final int ID_2130969538 = 2130969538;
        public static final int ID_2130969590 = 2130969590;
        public static final int ID_2130969679 = 2130969679;
        public static final int ID_2130968632 = 2130968632;
        public static final int ID_2130968689 = 2130968689;
        public static final int ID_2130968753 = 2130968753;
        public static final int ID_AFTER_2130968804;
        public static final int ID_2130968862 = 2130968862;
        public static final int ID_2130968934 = 2130968934;
        public static final int ID_2130968990 = 2130968990;
        public static final int ID_2130969045 = 2130969045;
        public static final int ID_2130969106 = 2130969106;
        public static final int ID_2130969165 = 2130969165;
        public static final int ID_AFTER_2130969235_3;
        public static final int ID_AFTER_2130969309_2;
        public static final int ID_2130969383 = 2130969383;
        public static final int ID_2130969473 = 2130969473;
        public static final int ID_2130969539 = 2130969539;
        public static final int ID_2130969591 = 2130969591;
        public static final int ID_2130969680 = 2130969680;
        public static final int ID_2130968634 = 2130968634;
        public static final int ID_2130968690 = 2130968690;
        public static final int ID_2130968754 = 2130968754;
        public static final int ID_2130968806 = 2130968806;
        public static final int ID_2130968863 = 2130968863;
        public static final int ID_2130968935 = 2130968935;
        public static final int ID_2130968991 = 2130968991;
        public static final int ID_2130969046 = 2130969046;
        public static final int ID_2130969107 = 2130969107;
        public static final int ID_2130969167 = 2130969167;
        public static final int ID_AFTER_2130969235_4;
        public static final int ID_2130969313 = 2130969313;
        public static final int ID_2130969384 = 2130969384;
        public static final int ID_2130969474 = 2130969474;
        public static final int ID_2130969540 = 2130969540;
        public static final int ID_2130969592 = 2130969592;
        public static final int ID_2130969681 = 2130969681;
        public static final int ID_2130968635 = 2130968635;
        public static final int ID_2130968691 = 2130968691;
        public static final int ID_2130968755 = 2130968755;
        public static final int ID_2130968807 = 2130968807;
        public static final int ID_2130968864 = 2130968864;
        public static final int ID_2130968936 = 2130968936;
        public static final int ID_2130968992 = 2130968992;
        public static final int ID_2130969047 = 2130969047;
        public static final int ID_2130969108 = 2130969108;
        public static final int ID_2130969168 = 2130969168;
        public static final int ID_2130969240 = 2130969240;
        public static final int ID_AFTER_2130969313;
        public static final int ID_AFTER_2130969384;
        public static final int ID_2130969475 = 2130969475;
        public static final int ID_2130969541 = 2130969541;
        public static final int ID_2130969593 = 2130969593;
        public static final int ID_2130969682 = 2130969682;
        public static final int ID_AFTER_2130968635;
        public static final int ID_2130968692 = 2130968692;
        public static final int ID_2130968756 = 2130968756;
        public static final int ID_2130968808 = 2130968808;
        public static final int ID_2130968865 = 2130968865;
        public static final int ID_2130968939 = 2130968939;
        public static final int ID_2130968993 = 2130968993;
        public static final int ID_2130969048 = 2130969048;
        public static final int ID_2130969109 = 2130969109;
        public static final int ID_2130969170 = 2130969170;
        public static final int ID_2130969241 = 2130969241;
        public static final int ID_2130969316 = 2130969316;
        public static final int ID_2130969387 = 2130969387;
        public static final int ID_2130969476 = 2130969476;
        public static final int ID_2130969542 = 2130969542;
        public static final int ID_2130969594 = 2130969594;
        public static final int ID_2130969684 = 2130969684;
        public static final int ID_2130968637 = 2130968637;
        public static final int ID_2130968693 = 2130968693;
        public static final int ID_2130968757 = 2130968757;
        public static final int ID_2130968809 = 2130968809;
        public static final int ID_2130968866 = 2130968866;
        public static final int ID_2130968940 = 2130968940;
        public static final int ID_2130968994 = 2130968994;
        public static final int ID_2130969049 = 2130969049;
        public static final int ID_2130969110 = 2130969110;
        public static final int ID_2130969171 = 2130969171;
        public static final int ID_2130969242 = 2130969242;
        public static final int ID_2130969317 = 2130969317;
        public static final int ID_2130969388 = 2130969388;
        public static final int ID_2130969479 = 2130969479;
        public static final int ID_2130969543 = 2130969543;
        public static final int ID_2130969595 = 2130969595;
        public static final int ID_2130969685 = 2130969685;
        public static final int ID_2130968638 = 2130968638;
        public static final int ID_2130968694 = 2130968694;
        public static final int ID_AFTER_2130968757;
        public static final int ID_2130968810 = 2130968810;
        public static final int ID_2130968867 = 2130968867;
        public static final int ID_2130968941 = 2130968941;
        public static final int ID_2130968995 = 2130968995;
        public static final int ID_2130969050 = 2130969050;
        public static final int ID_2130969111 = 2130969111;
        public static final int ID_2130969172 = 2130969172;
        public static final int ID_2130969243 = 2130969243;
        public static final int ID_2130969318 = 2130969318;
        public static final int ID_2130969389 = 2130969389;
        public static final int ID_2130969484 = 2130969484;
        public static final int ID_2130969544 = 2130969544;
        public static final int ID_2130969596 = 2130969596;
        public static final int ID_2130969687 = 2130969687;
        public static final int ID_2130968640 = 2130968640;
        public static final int ID_2130968695 = 2130968695;
        public static final int ID_2130968759 = 2130968759;
        public static final int ID_2130968811 = 2130968811;
        public static final int ID_2130968868 = 2130968868;
        public static final int ID_2130968942 = 2130968942;
        public static final int ID_2130968996 = 2130968996;
        public static final int ID_2130969051 = 2130969051;
        public static final int ID_2130969112 = 2130969112;
        public static final int ID_2130969173 = 2130969173;
        public static final int ID_2130969244 = 2130969244;
        public static final int ID_2130969319 = 2130969319;
        public static final int ID_2130969390 = 2130969390;
        public static final int ID_2130969485 = 2130969485;
        public static final int ID_2130969545 = 2130969545;
        public static final int ID_2130969597 = 2130969597;
        public static final int ID_2130969688 = 2130969688;
        public static final int ID_2130968641 = 2130968641;
        public static final int ID_2130968696 = 2130968696;
        public static final int ID_2130968760 = 2130968760;
        public static final int ID_2130968813 = 2130968813;
        public static final int ID_2130968871 = 2130968871;
        public static final int ID_2130968943 = 2130968943;
        public static final int ID_2130968997 = 2130968997;
        public static final int ID_2130969052 = 2130969052;
        public static final int ID_2130969113 = 2130969113;
        public static final int ID_2130969174 = 2130969174;
        public static final int ID_2130969245 = 2130969245;
        public static final int ID_2130969320 = 2130969320;
        public static final int ID_2130969391 = 2130969391;
        public static final int ID_2130969486 = 2130969486;
        public static final int ID_2130969546 = 2130969546;
        public static final int ID_2130969598 = 2130969598;
        public static final int ID_2130969689 = 2130969689;
        public static final int ID_2130968642 = 2130968642;
        public static final int ID_2130968697 = 2130968697;
        public static final int ID_2130968761 = 2130968761;
        public static final int ID_2130968814 = 2130968814;
        public static final int ID_2130968873 = 2130968873;
        public static final int ID_2130968944 = 2130968944;
        public static final int ID_2130968998 = 2130968998;
        public static final int ID_2130969054 = 2130969054;
        public static final int ID_2130969114 = 2130969114;
        public static final int ID_AFTER_2130969174;
        public static final int ID_2130969247 = 2130969247;
        public static final int ID_2130969321 = 2130969321;
        public static final int ID_2130969392 = 2130969392;
        public static final int ID_2130969487 = 2130969487;
        public static final int ID_AFTER_2130969546;
        public static final int ID_2130969599 = 2130969599;
        public static final int ID_2130969690 = 2130969690;
        public static final int ID_AFTER_2130968642;
        public static final int ID_2130968698 = 2130968698;
        public static final int ID_AFTER_2130968761;
        public static final int ID_2130968815 = 2130968815;
        public static final int ID_2130968874 = 2130968874;
        public static final int ID_2130968945 = 2130968945;
        public static final int ID_2130968999 = 2130968999;
        public static final int ID_2130969055 = 2130969055;
        public static final int ID_2130969115 = 2130969115;
        public static final int ID_2130969176 = 2130969176;
        public static final int ID_2130969248 = 2130969248;
        public static final int ID_2130969322 = 2130969322;
        public static final int ID_2130969393 = 2130969393;
        public static final int ID_2130969488 = 2130969488;
        public static final int ID_2130969548 = 2130969548;
        public static final int ID_2130969600 = 2130969600;
        public static final int ID_2130969691 = 2130969691;
        /**
         * Lowest value declared in AttrResourceIds; attrSet11 in AttributeIndices holds this same
         * number, 2130968576, at index 2.
         */
        public static final int ID_2130968576 = 2130968576;
        public static final int ID_2130968644 = 2130968644;
        public static final int ID_2130968699 = 2130968699;
        public static final int ID_2130968763 = 2130968763;
        public static final int ID_2130968816 = 2130968816;
        public static final int ID_2130968875 = 2130968875;
        public static final int ID_2130968946 = 2130968946;
        public static final int ID_2130969000 = 2130969000;
        public static final int ID_AFTER_2130969055;
        public static final int ID_2130969116 = 2130969116;
        public static final int ID_2130969177 = 2130969177;
        public static final int ID_2130969249 = 2130969249;
        public static final int ID_2130969323 = 2130969323;
        public static final int ID_2130969394 = 2130969394;
        public static final int ID_2130969489 = 2130969489;
        public static final int ID_2130969549 = 2130969549;
        public static final int ID_2130969601 = 2130969601;
        public static final int ID_2130969692 = 2130969692;
        /**
         * 2130968577 is attrSet11[3], the element just after the one holding ID_2130968576.
         */
        public static final int ID_2130968577 = 2130968577;
        public static final int ID_2130968645 = 2130968645;
        public static final int ID_2130968700 = 2130968700;
        public static final int ID_2130968764 = 2130968764;
        public static final int ID_2130968817 = 2130968817;
        public static final int ID_2130968878 = 2130968878;
        public static final int ID_2130968947 = 2130968947;
        public static final int ID_2130969001 = 2130969001;
        public static final int ID_2130969061 = 2130969061;
        public static final int ID_2130969117 = 2130969117;
        public static final int ID_2130969178 = 2130969178;
        public static final int ID_2130969255 = 2130969255;
        public static final int ID_2130969328 = 2130969328;
        public static final int ID_2130969395 = 2130969395;
        public static final int ID_2130969490 = 2130969490;
        public static final int ID_2130969550 = 2130969550;
        public static final int ID_2130969602 = 2130969602;
        public static final int ID_2130969693 = 2130969693;
        public static final int ID_2130968578 = 2130968578;
        public static final int ID_2130968646 = 2130968646;
        public static final int ID_2130968701 = 2130968701;
        public static final int ID_AFTER_2130968764;
        public static final int ID_2130968818 = 2130968818;
        public static final int ID_2130968879 = 2130968879;
        public static final int ID_2130968948 = 2130968948;
        public static final int ID_2130969002 = 2130969002;
        public static final int ID_2130969062 = 2130969062;
        public static final int ID_2130969118 = 2130969118;
        public static final int ID_2130969179 = 2130969179;
        public static final int ID_2130969256 = 2130969256;
        public static final int ID_2130969329 = 2130969329;
        public static final int ID_2130969396 = 2130969396;
        public static final int ID_AFTER_2130969490;
        public static final int ID_2130969551 = 2130969551;
        public static final int ID_2130969603 = 2130969603;
        public static final int ID_2130969694 = 2130969694;
        public static final int ID_2130968579 = 2130968579;
        public static final int ID_2130968647 = 2130968647;
        public static final int ID_2130968702 = 2130968702;
        /**
         * Holds 2130968766, the same number that attrSet75[0] holds in AttributeIndices.
         */
        public static final int ID_2130968766 = 2130968766;
        public static final int ID_2130968819 = 2130968819;
        public static final int ID_2130968881 = 2130968881;
        /**
         * Holds 2130968949, the same number as attrSet20[3]; attrSet20 starts 2130968782,
         * 2130968783, 2130968829, 2130968949.
         */
        public static final int ID_2130968949 = 2130968949;
        public static final int ID_2130969003 = 2130969003;
        public static final int ID_2130969063 = 2130969063;
        public static final int ID_2130969119 = 2130969119;
        public static final int ID_2130969180 = 2130969180;
        /**
         * Holds 2130969257, which is attrSet73[1] in AttributeIndices.
         */
        public static final int ID_2130969257 = 2130969257;
        /**
         * Holds 2130969330, which is attrSet82[0]; attrSet82[1] is 2130969336, the value of
         * Aconvico below.
         */
        public static final int ID_2130969330 = 2130969330;

        // Moved from ResourceIds.2.java.

        public static final int isPlaying = 2130969397;
        /**
         * Same number as attrSet71[0], the first of the three values 2130969552, 2130969553,
         * 2130969554 in that array.
         */
        public static final int propertyName = 2130969552;
        /**
         * Same number as attrSet7[3], the last element of attrSet7 {16843033, 2130969476,
         * 2130969603, 2130969604}.
         */
        public static final int song = 2130969604;
        /**
         * Same number as attrSet41[17] and attrSet43[18]; the two arrays hold it at different
         * positions, so an index into one cannot be reused for the other.
         */
        public static final int track = 2130969695;
        /**
         * Same number as attrSet11[6]: attrSet11 begins with two smaller values and then
         * 2130968576 up to this 2130968580.
         */
        public static final int Album_artistId = 2130968580;
        /**
         * The res-prefixed fields from here on keep the number in their names; only some numbers
         * in a range have a field, e.g. there is no res field for 2130968594.
         */
        public static final int res2130968581 = 2130968581;
        public static final int res2130968582 = 2130968582;
        public static final int res2130968583 = 2130968583;
        public static final int res2130968584 = 2130968584;
        public static final int res2130968585 = 2130968585;
        public static final int res2130968586 = 2130968586;
        public static final int res2130968587 = 2130968587;
        public static final int res2130968588 = 2130968588;
        public static final int res2130968589 = 2130968589;
        public static final int res2130968590 = 2130968590;
        public static final int res2130968591 = 2130968591;
        public static final int res2130968592 = 2130968592;
        public static final int res2130968593 = 2130968593;
        public static final int res2130968595 = 2130968595;
        public static final int res2130968596 = 2130968596;
        public static final int res2130968597 = 2130968597;
        public static final int res2130968598 = 2130968598;
        public static final int res2130968599 = 2130968599;
        public static final int res2130968600 = 2130968600;
        public static final int res2130968601 = 2130968601;
        public static final int res2130968602 = 2130968602;
        /**
         * Blank final that this class's static block sets to 2130968622; attrSet11 lists the same
         * number as a literal, so that array does not depend on when this field is assigned.
         */
        public static final int res2130968622;
        public static final int res2130968636;
        public static final int res2130968643;
        /**
         * Same number as attrSet10[5]; attrSet10 holds 2130968644 through 2130968648 at indices 1
         * to 5.
         */
        public static final int Album_length = 2130968648;
        public static final int Album_name = 2130968649;
        /**
         * Same number as attrsMain[0] and attrsPadding[0], the first element of both arrays.
         */
        public static final int Album_songId = 2130968650;
        /**
         * Same number as attrsIcon[0], the first of attrsIcon's seven elements.
         */
        public static final int Album_tracksId = 2130968651;
        /**
         * Same number as attrSet50[0]; attrSet50 holds 2130968652 through 2130968655 in order.
         */
        public static final int Album_trackId = 2130968652;
        /**
         * Same number as attrSet50[1], the element after Album_trackId.
         */
        public static final int Album_trackName = 2130968653;
        public static final int res2130968654 = 2130968654;
        public static final int res2130968655 = 2130968655;
        public static final int res2130968656 = 2130968656;
        public static final int res2130968657 = 2130968657;
        public static final int res2130968658 = 2130968658;
        public static final int res2130968659 = 2130968659;
        public static final int res2130968660 = 2130968660;
        public static final int res2130968661 = 2130968661;
        /**
         * Blank final set to 2130968662 in the static block; the neighbouring res fields are
         * literals, so only this one in its run needs class initialization to be read.
         */
        public static final int res2130968662;
        public static final int res2130968663 = 2130968663;
        public static final int res2130968664 = 2130968664;
        public static final int res2130968665 = 2130968665;
        public static final int res2130968666 = 2130968666;
        public static final int res2130968667 = 2130968667;
        public static final int res2130968668 = 2130968668;
        public static final int res2130968669 = 2130968669;
        /**
         * Four blank finals in a row (2130968681 to 2130968684), each set in the static block.
         */
        public static final int res2130968681;
        public static final int res2130968682;
        public static final int res2130968683;
        public static final int res2130968684;
        /**
         * Same number, 2130968703, appears in attrSet11.
         */
        public static final int FOGS = 2130968703;
        public static final int Genre_id = 2130968704;
        public static final int Genre_songId = 2130968705;
        public static final int Genre_length = 2130968706;
        public static final int Genre_name = 2130968707;
        public static final int Genre_tracksId = 2130968708;
        public static final int Genre_trackId = 2130968709;
        public static final int Genre_albumName = 2130968710;
        public static final int Genre_trackName = 2130968711;
        public static final int Genre_artistId = 2130968712;
        /**
         * Same number as attrsTint[2]; Global_id below holds the next element, attrsTint[3].
         */
        public static final int RATS = 2130968721;
        /**
         * Same number as attrsTint[3]; attrsTint skips 2130968724 and continues with 2130968725 at
         * index 5.
         */
        public static final int Global_id = 2130968722;
        public static final int Global_songsId = 2130968723;
        public static final int Global_name = 2130968724;
        public static final int Global_tracksId = 2130968725;
        public static final int Global_trackId = 2130968726;
        public static final int Global_artistName = 2130968727;
        public static final int Global_trackName = 2130968728;
        public static final int Global_albumId = 2130968729;
        public static final int res2130968734;
        /**
         * Same number as attrSet54[0], the element that attrSet54_0 selects in AttributeIndices.
         */
        public static final int PODS = 2130968735;
        public static final int res2130968736 = 2130968736;
        public static final int res2130968747;
        public static final int res2130968758;
        public static final int res2130968762;
        public static final int res2130968765;
        /**
         * Same number as attrSet18[0]; attrSet18 is {2130968767, 2130968770}, the second matching
         * Artist_name.
         */
        public static final int Genre_songsId = 2130968767;
        /**
         * Same number as attrSet19[0], the first of three elements {2130968768, 2130969235,
         * 2130969441}.
         */
        public static final int Artist_id = 2130968768;
        /**
         * Same number as attrSet62[0], which attrSet62_0 selects.
         */
        public static final int Artist_length = 2130968769;
        public static final int Artist_name = 2130968770;
        public static final int Artist_songId = 2130968771;
        public static final int Artist_trackId = 2130968772;
        public static final int Artist_albumName = 2130968773;
        public static final int Artist_trackName = 2130968774;
        public static final int Artist_albumId = 2130968775;
        public static final int Genre_word = 2130968776;
        public static final int List_lengthWords = 2130968777;
        public static final int List_albumName = 2130968778;
        public static final int List_length = 2130968779;
        public static final int List_word = 2130968780;
        /**
         * Same number as attrsScroll[0], the first element of attrsScroll.
         */
        public static final int List_id = 2130968781;
        /**
         * Same number as attrSet20[0]; attrSet20_0 selects it.
         */
        public static final int Album_albumId = 2130968782;
        public static final int Album_albumName = 2130968783;
        /**
         * Blank final set to 2130968784 in the static block, the value between Album_albumName
         * (2130968783) and Album_wordId (2130968785).
         */
        public static final int Album_word;
        public static final int Album_wordId = 2130968785;
        public static final int Album_artistName = 2130968786;
        public static final int Album_artistId2 = 2130968787;
        public static final int Album_albumNameWords = 2130968788;
        /**
         * Blank finals from here to Song_artistId are set in the static block: this one to
         * 2130968789 and Album_trackWord to 2130968790, both also listed in attrSet11.
         */
        public static final int Album_trackNameWords;
        public static final int Album_trackWord;
        /**
         * Set to 2130968793 in the static block; the Song_ blank finals below get 2130968798,
         * 2130968799, 2130968802 and 2130968805.
         */
        public static final int Song_word;
        public static final int Song_lengthWords;
        public static final int Song_wordId;
        public static final int Song_artistName;
        public static final int Song_artistId;
        /**
         * Same number as attrsMain[7]; Genre_lengthArtists, next below, is attrsMain[8].
         */
        public static final int IDS = 2130968820;
        /**
         * Same number as attrsMain[8], the element after IDS.
         */
        public static final int Genre_lengthArtists = 2130968821;
        /**
         * Same number as attrSet88[0]; GenreArtists_nameGenre through GenreArtists_nameTracks
         * below fill attrSet88[1] to attrSet88[6].
         */
        public static final int Genre_idArtists = 2130968822;
        public static final int GenreArtists_nameGenre = 2130968823;
        public static final int GenreArtists_idAlbums = 2130968824;
        public static final int GenreArtists_lengthAlbums = 2130968825;
        /**
         * Same number as attrSet88[4], which attrSet88_4 selects.
         */
        public static final int GenreArtists_lengthTracks = 2130968826;
        public static final int GenreArtists_idTracks = 2130968827;
        public static final int GenreArtists_nameTracks = 2130968828;
        public static final int GenreArtists_artistsName = 2130968829;
        public static final int Genre_PODS = 2130968830;
        public static final int Genre_FOGS = 2130968831;
        public static final int Genre_RATS = 2130968832;
        /**
         * Same number as attrSet87[0]; the next five fields here fill attrSet87[1] to attrSet87[4]
         * and then Track_RATS fills attrSet87[5].
         */
        public static final int Artist_PODS = 2130968833;
        public static final int Artist_FOGS = 2130968834;
        public static final int Artist_RATS = 2130968835;
        public static final int Album_PODS = 2130968836;
        public static final int Album_FOGS = 2130968837;
        /**
         * Same number as attrSet53[8]; it is absent from attrSet87, which goes from 2130968837 to
         * 2130968839.
         */
        public static final int Album_RATS = 2130968838;
        public static final int Track_RATS = 2130968839;
        /**
         * Same number as attrSet87[6]; Menu_title below is attrSet87[7].
         */
        public static final int Menu_subtitle = 2130968840;
        public static final int Menu_title = 2130968841;
        public static final int Sound_artistId = 2130968882;
        public static final int Sound_artistName = 2130968887;
        public static final int Sound_albumName = 2130968888;
        public static final int Sound_lengthArtists = 2130968891;
        public static final int Sound_lengthAlbums = 2130968892;
        public static final int Sound_lengthTracks = 2130968896;
        public static final int Sound_albumId = 2130968897;
        public static final int Sound_trackId = 2130968898;
        public static final int Sound_trackName = 2130968899;
        public static final int Sound_resource = 2130968900;
        public static final int Sound_duration = 2130968901;
        public static final int Genre_title = 2130968902;
        /**
         * The field names above and below are used as they stand; nothing in this class ties a
         * name to a meaning, only to its number.
         */
        public static final int Gender_subtitle = 2130968903;
        public static final int Gender_resource = 2130968904;
        public static final int Tracktrack = 2130968905;
        public static final int GenreGender_resource = 2130968906;
        public static final int isAddBlock = 2130968907;
        public static final int res2130968908 = 2130968908;
        public static final int Sounds_nameGenre = 2130968909;
        public static final int Sounds_length = 2130968910;
        public static final int Sounds_name = 2130968911;
        public static final int Sounds_id = 2130968912;
        public static final int res2130968920;
        public static final int res2130968922;
        public static final int res2130968923;
        public static final int res2130968926;
        public static final int Song_artistNames = 2130968950;
        /**
         * Same number as attrSet20[5], which attrSet20_5 selects.
         */
        public static final int Song_resource = 2130968951;
        public static final int Song_idGender = 2130968952;
        public static final int Song_idArtist = 2130968953;
        public static final int Song_artistName2 = 2130968954;
        public static final int Song_nameSolo = 2130968955;
        /**
         * Same number as attrsScroll[2], which attrsScroll_2 selects.
         */
        public static final int Song_name = 2130968956;
        /**
         * Blank final set to 2130968957 in the static block, between Song_name (2130968956) and
         * Song_id (2130968958).
         */
        public static final int hintText;
        /**
         * Same number as attrSet20[10], which attrSet20_10 selects.
         */
        public static final int Song_id = 2130968958;
        /**
         * Same number as attrSet12[2]; attrSet12 continues with 2130968960 to 2130968963 at
         * indices 3 to 6.
         */
        public static final int Song_idSolo = 2130968959;
        public static final int Song_length = 2130968960;
        public static final int Song_duration = 2130968961;
        public static final int Song_peopleName = 2130968962;
        public static final int Global_song = 2130968963;
        /**
         * Same number as attrsColor[6]; Global_idSolo below is attrsColor[7].
         */
        public static final int Global_peopleName = 2130968964;
        public static final int Global_idSolo = 2130968965;
        public static final int Global_peopleNameSolo = 2130968966;
        public static final int Global_length = 2130968967;
        public static final int Global_artistNames2 = 2130968968;
        public static final int Global_people_artistName = 2130968969;
        public static final int Global_people_idArtist = 2130968970;
        public static final int Global_people_id = 2130968971;
        public static final int res2130968974;
        /**
         * Same number as attrSet99[13] and attrSet34[7]; the same number sits at different
         * positions in different arrays.
         */
        public static final int Global_artistNames = 2130969004;
        public static final int Global_artistId = 2130969005;
        public static final int Global_duration = 2130969006;
        public static final int Global_albumName = 2130969007;
        public static final int Global_albumId2 = 2130969009;
        public static final int Global_author = 2130969010;
        /**
         * Same number as attrsCorner[11], which attrsCorner_11 selects.
         */
        public static final int Global_peopleId = 2130969011;
        public static final int Global_people_peopleName = 2130969013;
        public static final int res2130969014 = 2130969014;
        public static final int res2130969015 = 2130969015;
        public static final int res2130969016 = 2130969016;
        public static final int res2130969017 = 2130969017;
        public static final int res2130969018 = 2130969018;
        public static final int res2130969019 = 2130969019;
        public static final int res2130969020 = 2130969020;
        public static final int res2130969021 = 2130969021;
        public static final int res2130969022 = 2130969022;
        public static final int res2130969023 = 2130969023;
        public static final int res2130969024 = 2130969024;
        public static final int res2130969025 = 2130969025;
        public static final int res2130969026 = 2130969026;
        public static final int res2130969027 = 2130969027;
        public static final int res2130969056;
        /**
         * Same number as attrSet13[0], the only element of attrSet13, which attrSet13_0 selects.
         */
        public static final int Size = 2130969064;
        /**
         * Same number as attrSet74[7], which attrSet74_7 selects.
         */
        public static final int Purpose = 2130969065;
        /**
         * Same number as attrSet74[8] and attrSet72[3].
         */
        public static final int Global_resource = 2130969066;
        public static final int Global_peopleResource = 2130969067;
        public static final int Global_people_resource = 2130969068;
        public static final int Global_artistName2 = 2130969069;
        public static final int Global_peopleId2 = 2130969070;
        public static final int Global_people_artistName2 = 2130969071;
        public static final int Global_people_lengthArtists = 2130969072;
        /**
         * Same number as attrSet74[13].
         */
        public static final int Global_album = 2130969073;
        public static final int Global_lengthSongs = 2130969074;
        public static final int Global_people_lengthSongs = 2130969075;
        /**
         * Same number as attrSet74[16], which attrSet74_16 selects.
         */
        public static final int Global_people = 2130969076;
        public static final int Global_anatomy = 2130969077;
        /**
         * Same number as attrSet32[0]; attrSet32 is {2130969078, 2130969174}.
         */
        public static final int Global_people_peopleFOGS = 2130969078;
        public static final int res2130969079 = 2130969079;
        /**
         * Same number as attrSet55[8], which attrSet55_8 selects.
         */
        public static final int Global_name2 = 2130969080;
        public static final int res2130969081 = 2130969081;
        public static final int res2130969082 = 2130969082;
        public static final int res2130969083 = 2130969083;
        public static final int res2130969084 = 2130969084;
        public static final int res2130969087 = 2130969087;
        public static final int Gender_id = 2130969120;
        public static final int Genre_artistName = 2130969121;
        public static final int Genre_albumName2 = 2130969122;
        public static final int Genre_albumId = 2130969123;
        public static final int Genre_lengthArtists2 = 2130969124;
        public static final int Genre_idArtists2 = 2130969125;
        public static final int GenreArtists_nameGenre2 = 2130969126;
        public static final int GenreArtists_idAlbums2 = 2130969127;
        public static final int GenreArtists_lengthAlbums2 = 2130969128;
        public static final int GenreArtists_lengthTracks2 = 2130969129;
        public static final int res2130969130 = 2130969130;
        public static final int GenreArtists_nameTracks2 = 2130969131;
        public static final int GenreArtists_artistsName2 = 2130969132;
        public static final int ArtistGenre_subtitle = 2130969133;
        public static final int ArtistGenre_resource = 2130969134;
        public static final int Genre_resource = 2130969135;
        public static final int Genre_nameChart = 2130969136;
        public static final int Genre_id2 = 2130969137;
        public static final int Genre_iconResource = 2130969138;
        public static final int Genre_text = 2130969139;
        public static final int Genre_lengthChart = 2130969140;
        public static final int Genre_duration = 2130969141;
        /**
         * Blank final set to 2130969175 in the static block.
         */
        public static final int res2130969175;
        /**
         * Same number as attrsText[4]; attrsText[3] is the number one below, 2130969180.
         */
        public static final int Id_id = 2130969181;
        public static final int Genre_idAlbums = 2130969182;
        public static final int GenreArtists_lengthSongs = 2130969183;
        public static final int Gender_text = 2130969184;
        public static final int Gender_iconId = 2130969185;
        public static final int res2130969186 = 2130969186;
        public static final int Gender_backgroundId = 2130969187;
        public static final int GenreArtists_idTracks2 = 2130969188;
        public static final int Genre_gender = 2130969189;
        public static final int res2130969190 = 2130969190;
        public static final int Album_name2 = 2130969191;
        public static final int Genre_resourceId = 2130969192;
        public static final int res2130969212 = 2130969212;
        /**
         * Blank final set to 2130969213 in the static block; the other values 2130969212 to
         * 2130969216 are literals, and all five make up attrSet51.
         */
        public static final int res2130969213;
        public static final int res2130969214 = 2130969214;
        public static final int res2130969215 = 2130969215;
        public static final int res2130969216 = 2130969216;
        public static final int res2130969217 = 2130969217;
        public static final int res2130969218;
        public static final int res2130969219;
        public static final int res2130969220 = 2130969220;
        public static final int res2130969221;
        public static final int res2130969231;
        public static final int res2130969232;
        public static final int res2130969234;
        public static final int res2130969236;
        public static final int res2130969237;
        public static final int res2130969238;
        public static final int res2130969239;
        public static final int Track_trackId = 2130969259;
        public static final int Track_author = 2130969260;
        /**
         * Same number as attrSet81[0], the first of attrSet81's two elements.
         */
        public static final int Track_track = 2130969261;
        /**
         * Blank final set to 2130969262 in the static block, between Track_track (2130969261) and
         * Track_artistNames (2130969263).
         */
        public static final int Track_trackName;
        public static final int Track_artistNames = 2130969263;
        public static final int Album_duration = 2130969268;
        public static final int Genre_authorTrue = 2130969269;
        public static final int Track_authorTrue = 2130969270;
        public static final int Track_nameGenre = 2130969271;
        public static final int Track_resource = 2130969272;
        public static final int Track_id = 2130969273;
        public static final int Track_uri = 2130969278;
        /**
         * Blank finals from here to Track_hlsPlaylistTitle take 2130969279, 2130969282, 2130969283
         * and 2130969284 in the static block, while Track_albumTitle and Track_icon between them
         * are literals.
         */
        public static final int Track_trackTitle;
        public static final int Track_albumTitle = 2130969280;
        public static final int Track_icon = 2130969281;
        public static final int Track_soundTrackId;
        public static final int Track_mp3PlayTitle;
        public static final int Track_hlsPlaylistTitle;
        public static final int Track_duration = 2130969285;
        public static final int Track_resourceId = 2130969286;
        public static final int Global_count = 2130969287;
        public static final int Track_artistName;
        public static final int Track_albumName;
        public static final int res2130969291;
        public static final int Album_artistName2;
        public static final int Album_resourceId;
        public static final int Genre_albumArtistName;
        /**
         * Same number as attrsCorner[12] and attrSet12[8].
         */
        public static final int Genre_albumArtistResourceId = 2130969331;
        public static final int Genre_lengthAlbumArtists = 2130969332;
        public static final int Genre_length2 = 2130969333;
        public static final int Genre_resources = 2130969334;
        public static final int Album_tracksName = 2130969335;
        /**
         * Same number as attrSet82[1].
         */
        public static final int Aconvico = 2130969336;
        /**
         * Same number as attrsCorner[15], which attrsCorner_15 selects, and attrSet39[3].
         */
        public static final int Global_value = 2130969337;
        public static final int AlbumArtistResources_id = 2130969339;
        public static final int AlbumArtistResources_idAlbums = 2130969340;
        public static final int AlbumArtistResources_lengthAlbums = 2130969341;
        public static final int AlbumArtistResources_resources = 2130969342;
        public static final int Block_title = 2130969343;
        public static final int AlbumArtistResources_lengthSongs = 2130969344;
        public static final int Island_name = 2130969345;
        public static final int Player_icon = 2130969346;
        public static final int Player_mp3PlayTitle = 2130969347;
        public static final int Player_hlsPlaylistTitle = 2130969348;
        public static final int res2130969349 = 2130969349;
        public static final int Player_trackResourceId = 2130969350;
        public static final int Player_trackId = 2130969351;
        public static final int Player_trackTitle = 2130969352;
        public static final int Global_peopleType = 2130969353;
        public static final int res2130969386;
        public static final int Album_trackLength = 2130969398;
        public static final int IdIcon_id = 2130969399;
        public static final int List_lengthSongs = 2130969400;
        public static final int List_lengthArtists = 2130969424;
        public static final int res2130969425 = 2130969425;
        public static final int List_title = 2130969426;
        public static final int List_chartId = 2130969427;
        public static final int List_idArtists = 2130969428;
        public static final int List_idAlbums = 2130969429;
        public static final int nameValue = 2130969432;
        public static final int Gender_name = 2130969435;
        public static final int Genre_nameTracks = 2130969436;
        public static final int res2130969440 = 2130969440;
        public static final int res2130969441 = 2130969441;
        public static final int res2130969442 = 2130969442;
        public static final int res2130969443 = 2130969443;
        public static final int res2130969444 = 2130969444;
        public static final int res2130969445 = 2130969445;
        public static final int res2130969446 = 2130969446;
        public static final int res2130969449 = 2130969449;
        public static final int res2130969450 = 2130969450;
        public static final int res2130969451 = 2130969451;
        public static final int Global_artistName3;
        public static final int res2130969468;
        public static final int res2130969469;
        public static final int res2130969470;
        /**
         * Day_id, Genre_id3 and Day_idTracks are blank finals set to 2130969491, 2130969492 and
         * 2130969493; the first two are attrSet5[0] and attrSet5[1], whose array uses the
         * literals.
         */
        public static final int Day_id;
        public static final int Genre_id3;
        public static final int Day_idTracks;
        public static final int res2130969494;
        public static final int res2130969495;
        public static final int res2130969496 = 2130969496;
        public static final int res2130969497 = 2130969497;
        public static final int res2130969498 = 2130969498;
        public static final int res2130969499 = 2130969499;
        public static final int res2130969500 = 2130969500;
        public static final int Block_idArtists = 2130969501;
        public static final int Block_idAlbums = 2130969502;
        public static final int Block_dayName = 2130969503;
        /**
         * Same number as attrSet63[1], which attrSet63_1 selects.
         */
        public static final int ArtistUrl_url = 2130969504;
        public static final int Admin_additional = 2130969505;
        public static final int res2130969506 = 2130969506;
        public static final int res2130969507 = 2130969507;
        public static final int res2130969508 = 2130969508;
        public static final int res2130969509 = 2130969509;
        public static final int res2130969510 = 2130969510;
        public static final int res2130969511 = 2130969511;
        public static final int Admin_idAccess = 2130969516;
        public static final int res2130969517 = 2130969517;
        /**
         * Blank final set to 2130969520 in the static block; attrSet11 lists the same number.
         */
        public static final int Sound_islandId;
        public static final int res2130969547;
        public static final int res2130969553 = 2130969553;
        public static final int res2130969554 = 2130969554;
        public static final int res2130969555 = 2130969555;
        public static final int res2130969556 = 2130969556;
        public static final int res2130969557 = 2130969557;
        public static final int res2130969558 = 2130969558;
        public static final int res2130969559 = 2130969559;
        public static final int Global_artistNameNames = 2130969560;
        public static final int res2130969561 = 2130969561;
        public static final int res2130969562 = 2130969562;
        public static final int res2130969563 = 2130969563;
        public static final int res2130969564 = 2130969564;
        public static final int res2130969565 = 2130969565;
        public static final int res2130969566 = 2130969566;
        public static final int res2130969567;
        public static final int res2130969568 = 2130969568;
        public static final int res2130969569 = 2130969569;
        public static final int res2130969570 = 2130969570;
        public static final int res2130969571 = 2130969571;
        public static final int res2130969572 = 2130969572;
        public static final int res2130969573 = 2130969573;
        public static final int res2130969574 = 2130969574;
        /**
         * Blank final set to 2130969582 in the static block.
         */
        public static final int Global_songId;
        public static final int Global_people_word;
        public static final int res2130969605 = 2130969605;
        public static final int res2130969606 = 2130969606;
        public static final int res2130969607 = 2130969607;
        public static final int res2130969608 = 2130969608;
        public static final int res2130969609 = 2130969609;
        public static final int res2130969610 = 2130969610;
        public static final int res2130969611 = 2130969611;
        public static final int res2130969612 = 2130969612;
        public static final int res2130969613 = 2130969613;
        public static final int res2130969614 = 2130969614;
        public static final int res2130969615 = 2130969615;
        public static final int res2130969616 = 2130969616;
        public static final int res2130969617 = 2130969617;
        public static final int res2130969655 = 2130969655;
        public static final int res2130969656 = 2130969656;
        public static final int res2130969657;
        public static final int res2130969658 = 2130969658;
        public static final int res2130969659 = 2130969659;
        public static final int res2130969660;
        public static final int res2130969661 = 2130969661;
        public static final int res2130969662 = 2130969662;
        public static final int res2130969663 = 2130969663;
        /**
         * Blank final set to 2130969678 in the static block.
         */
        public static final int Global_people_lengthTracks;
        public static final int res2130969696 = 2130969696;
        public static final int res2130969697 = 2130969697;
        public static final int res2130969709 = 2130969709;
        public static final int res2130969710 = 2130969710;
        public static final int res2130969711 = 2130969711;
        public static final int res2130969712 = 2130969712;
        public static final int res2130969713 = 2130969713;
        public static final int res2130969714 = 2130969714;
        public static final int res2130969715 = 2130969715;
        public static final int res2130969716 = 2130969716;
        public static final int res2130969717 = 2130969717;
        public static final int res2130969718 = 2130969718;
        public static final int res2130969719 = 2130969719;
        public static final int res2130969720 = 2130969720;
        /**
         * Same number as attrsDrawable[9], the last element, which attrsDrawable_9 selects.
         */
        public static final int res2130969721 = 2130969721;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // Runs once on first initialization of AttrResourceIds and assigns blank finals in an
            // order unrelated to their declaration order. Each right side is a literal and no line
            // reads another field, so reordering these lines changes nothing; Java's
            // definite-assignment check rejects the class if a field set here also gets an
            // initializer above or is assigned twice.
            Album_trackNameWords = 2130968789;
            res2130968974 = 2130968974;
            Track_albumName = 2130969289;
            Album_trackWord = 2130968790;
            res2130969291 = 2130969291;
            Song_word = 2130968793;
            res2130968920 = 2130968920;
            res2130968922 = 2130968922;
            Global_songId = 2130969582;
            res2130968923 = 2130968923;
            Song_lengthWords = 2130968798;
            res2130968926 = 2130968926;
            res2130969231 = 2130969231;
            res2130968747 = 2130968747;
            Song_wordId = 2130968799;
            res2130969232 = 2130969232;
            Global_artistName3 = 2130969467;
            Global_people_word = 2130969585;
            res2130968622 = 2130968622;
            res2130968681 = 2130968681;
            res2130969468 = 2130969468;
            res2130968682 = 2130968682;
            res2130969234 = 2130969234;
            res2130969469 = 2130969469;
            res2130968683 = 2130968683;
            Song_artistName = 2130968802;
            res2130969470 = 2130969470;
            res2130968684 = 2130968684;
            res2130969236 = 2130969236;
            Global_people_lengthTracks = 2130969678;
            res2130969237 = 2130969237;
            Album_artistName2 = 2130969310;
            Song_artistId = 2130968805;
            res2130969238 = 2130969238;
            Album_resourceId = 2130969311;
            res2130969239 = 2130969239;
            Genre_albumArtistName = 2130969315;
            res2130969386 = 2130969386;
            res2130968636 = 2130968636;
            res2130968758 = 2130968758;
            res2130969175 = 2130969175;
            res2130969547 = 2130969547;
            res2130968643 = 2130968643;
            res2130968762 = 2130968762;
            res2130969056 = 2130969056;
            res2130968765 = 2130968765;
            Day_id = 2130969491;
            Genre_id3 = 2130969492;
            Day_idTracks = 2130969493;
            res2130969494 = 2130969494;
            res2130969495 = 2130969495;
            Track_trackName = 2130969262;
            // Sets hintText, declared far above between Song_name and Song_id; the assignment's
            // position in this block has no link to where the field is declared.
            hintText = 2130968957;
            Track_trackTitle = 2130969279;
            res2130969213 = 2130969213;
            res2130968662 = 2130968662;
            res2130969567 = 2130969567;
            Track_soundTrackId = 2130969282;
            res2130969657 = 2130969657;
            Track_mp3PlayTitle = 2130969283;
            Album_word = 2130968784;
            Track_hlsPlaylistTitle = 2130969284;
            res2130969218 = 2130969218;
            res2130969660 = 2130969660;
            res2130968734 = 2130968734;
            res2130969219 = 2130969219;
            res2130969221 = 2130969221;
            Track_artistName = 2130969288;
            // Last assignment in this block: 2130969520.
            Sound_islandId = 2130969520;
        }
    }

    /**
     * Three compile-time constants; the values are 2131034112, 2131034113 and 2131034115, with no
     * field here for 2131034114.
     */
    public static final class IdResourceIds {
        public static final int firstIdValue = 2131034112;
        public static final int secondIdValue = 2131034113;
        public static final int thirdIdValue = 2131034115;

    }

    /**
     * Holds values from 2131165184 to 2131165641, declared in rows rather than by value; blank
     * finals among them are set in the static block and, unlike the literal ones, cannot be switch
     * case labels and are read only after LayoutIds is initialized.
     */
    public static final class LayoutIds {
        public static final int ID_7F07001A = 2131165210;
        public static final int ID_7F07001B = 2131165211;
        public static final int ID_7F07001C = 2131165212;
        public static final int ID_7F07001D = 2131165213;
        public static final int ID_7F07001E = 2131165214;
        public static final int ID_7F07001F = 2131165215;
        public static final int ID_7F070020 = 2131165216;
        public static final int ID_7F070021 = 2131165217;
        public static final int ID_7F070022 = 2131165218;
        public static final int ID_7F070023 = 2131165219;
        public static final int ID_7F070024 = 2131165220;
        public static final int ID_7F070025 = 2131165221;
        public static final int ID_7F070026 = 2131165222;
        public static final int ID_7F070027 = 2131165223;
        public static final int ID_7F070028 = 2131165224;
        public static final int ID_7F070029 = 2131165225;
        public static final int ID_7F07002A = 2131165226;
        public static final int ID_7F07002B = 2131165227;
        public static final int ID_7F07002C = 2131165228;
        public static final int ID_7F07002D = 2131165229;
        public static final int ID_7F07002E = 2131165230;
        public static final int ID_7F07002F = 2131165231;
        public static final int ID_7F070030 = 2131165232;
        public static final int ID_7F070031 = 2131165233;
        public static final int ID_7F070032 = 2131165234;
        public static final int ID_7F070033 = 2131165235;
        /**
         * Lowest value in LayoutIds; the fields declared above it, 2131165210 to 2131165236, are
         * all higher.
         */
        public static final int ID_7F070000 = 2131165184;
        public static final int ID_7F070034 = 2131165236;
        public static final int ID_7F070070 = 2131165296;
        public static final int ID_7F0700A4 = 2131165348;
        public static final int ID_7F0700DA = 2131165402;
        /**
         * Blank final set to 2131165454 in the static block.
         */
        public static final int ID_7F07010E;
        public static final int ID_7F070142 = 2131165506;
        public static final int ID_7F070176 = 2131165558;
        public static final int ID_7F0701C7 = 2131165639;
        public static final int ID_7F070001 = 2131165185;
        public static final int ID_7F070035 = 2131165237;
        public static final int ID_7F070071 = 2131165297;
        public static final int ID_7F0700A5;
        public static final int ID_7F0700DB = 2131165403;
        public static final int ID_7F07010F = 2131165455;
        public static final int ID_7F070143 = 2131165507;
        public static final int ID_7F070177 = 2131165559;
        public static final int ID_7F0701C8 = 2131165640;
        public static final int ID_7F070002 = 2131165186;
        public static final int ID_7F070036 = 2131165238;
        public static final int ID_7F070072 = 2131165298;
        public static final int ID_7F0700A6;
        public static final int ID_7F0700DC = 2131165404;
        public static final int ID_7F070110 = 2131165456;
        public static final int ID_7F070144 = 2131165508;
        public static final int ID_7F070178 = 2131165560;
        /**
         * Highest value in LayoutIds, 2131165641.
         */
        public static final int ID_7F0701C9 = 2131165641;
        public static final int ID_7F070003 = 2131165187;
        public static final int ID_7F070037 = 2131165239;
        public static final int ID_7F070073;
        public static final int ID_7F0700A7;
        public static final int ID_7F0700DD = 2131165405;
        public static final int ID_7F070111 = 2131165457;
        public static final int ID_7F070145 = 2131165509;
        public static final int ID_7F070179;
        public static final int ID_7F070004 = 2131165188;
        public static final int ID_7F070038 = 2131165240;
        public static final int ID_7F070074 = 2131165300;
        public static final int ID_7F0700A8 = 2131165352;
        public static final int ID_7F0700DE = 2131165406;
        public static final int ID_7F070112 = 2131165458;
        public static final int ID_7F070146;
        public static final int ID_7F07017A = 2131165562;
        public static final int ID_7F070005 = 2131165189;
        public static final int ID_7F070039 = 2131165241;
        public static final int ID_7F070075 = 2131165301;
        public static final int ID_7F0700A9 = 2131165353;
        public static final int ID_7F0700DF = 2131165407;
        public static final int ID_7F070113 = 2131165459;
        public static final int ID_7F070147;
        public static final int ID_7F07017B = 2131165563;
        public static final int ID_7F070006 = 2131165190;
        public static final int ID_7F07003A = 2131165242;
        public static final int ID_7F070076 = 2131165302;
        public static final int ID_7F0700AA = 2131165354;
        public static final int ID_7F0700E0 = 2131165408;
        public static final int ID_7F070114 = 2131165460;
        public static final int ID_7F070148;
        public static final int ID_7F07017C;
        public static final int ID_7F070007 = 2131165191;
        /**
         * After 2131165242 the next value here is 2131165246; no field in LayoutIds holds
         * 2131165243 to 2131165245.
         */
        public static final int ID_7F07003E = 2131165246;
        public static final int ID_7F070077;
        public static final int ID_7F0700AB = 2131165355;
        public static final int ID_7F0700E1 = 2131165409;
        public static final int ID_7F070115 = 2131165461;
        public static final int ID_7F070149 = 2131165513;
        public static final int ID_7F07017D;
        public static final int ID_7F070008 = 2131165192;
        public static final int ID_7F07003F = 2131165247;
        public static final int ID_7F070078;
        public static final int ID_7F0700AC;
        public static final int ID_7F0700E2 = 2131165410;
        public static final int ID_7F070116 = 2131165462;
        public static final int ID_7F07014A = 2131165514;
        public static final int ID_7F07017E;
        public static final int ID_7F070009 = 2131165193;
        public static final int ID_7F070040 = 2131165248;
        public static final int ID_7F070079 = 2131165305;
        public static final int ID_7F0700AD = 2131165357;
        public static final int ID_7F0700E3 = 2131165411;
        public static final int ID_7F070117 = 2131165463;
        public static final int ID_7F07014B = 2131165515;
        public static final int ID_7F07017F;
        public static final int ID_7F07000A = 2131165194;
        public static final int ID_7F070041 = 2131165249;
        public static final int ID_7F07007A = 2131165306;
        public static final int ID_7F0700AE = 2131165358;
        public static final int ID_7F0700E4 = 2131165412;
        public static final int ID_7F070118 = 2131165464;
        public static final int ID_7F07014C = 2131165516;
        public static final int ID_7F070180 = 2131165568;
        public static final int ID_7F07000B = 2131165195;
        public static final int ID_7F070042 = 2131165250;
        public static final int ID_7F07007B = 2131165307;
        public static final int ID_7F0700AF = 2131165359;
        public static final int ID_7F0700E5 = 2131165413;
        public static final int ID_7F070119 = 2131165465;
        public static final int ID_7F07014D = 2131165517;
        public static final int ID_7F070181 = 2131165569;
        public static final int ID_7F07000C = 2131165196;
        public static final int ID_7F070043 = 2131165251;
        public static final int ID_7F07007C = 2131165308;
        public static final int ID_7F0700B0 = 2131165360;
        public static final int ID_7F0700E6 = 2131165414;
        public static final int ID_7F07011A = 2131165466;
        public static final int ID_7F07014E = 2131165518;
        public static final int ID_7F070182 = 2131165570;
        public static final int ID_7F07000D = 2131165197;
        public static final int ID_7F070044 = 2131165252;
        public static final int ID_7F07007D;
        public static final int ID_7F0700B1 = 2131165361;
        public static final int ID_7F0700E7 = 2131165415;
        public static final int ID_7F07011B = 2131165467;
        public static final int ID_7F07014F = 2131165519;
        public static final int ID_7F070183 = 2131165571;
        public static final int ID_7F07000E = 2131165198;
        public static final int ID_7F070045 = 2131165253;
        public static final int ID_7F07007E = 2131165310;
        public static final int ID_7F0700B2 = 2131165362;
        public static final int ID_7F0700E8 = 2131165416;
        public static final int ID_7F07011C = 2131165468;
        public static final int ID_7F070150 = 2131165520;
        public static final int ID_7F070184;
        public static final int ID_7F07000F = 2131165199;
        public static final int ID_7F070046 = 2131165254;
        public static final int ID_7F07007F = 2131165311;
        public static final int ID_7F0700B3;
        public static final int ID_7F0700E9 = 2131165417;
        public static final int ID_7F07011D = 2131165469;
        public static final int ID_7F070151 = 2131165521;
        public static final int ID_7F070185 = 2131165573;
        public static final int ID_7F070010 = 2131165200;
        public static final int ID_7F070047 = 2131165255;
        public static final int ID_7F070080 = 2131165312;
        public static final int ID_7F0700B4;
        public static final int ID_7F0700EA = 2131165418;
        public static final int ID_7F07011E = 2131165470;
        public static final int ID_7F070152 = 2131165522;
        public static final int ID_7F070186 = 2131165574;
        public static final int ID_7F070011 = 2131165201;
        public static final int ID_7F070048 = 2131165256;
        public static final int ID_7F070081 = 2131165313;
        public static final int ID_7F0700B5;
        public static final int ID_7F0700EB = 2131165419;
        public static final int ID_7F07011F = 2131165471;
        public static final int ID_7F070153;
        public static final int ID_7F070187 = 2131165575;
        public static final int ID_7F070012 = 2131165202;
        public static final int ID_7F070049 = 2131165257;
        public static final int ID_7F070082;
        public static final int ID_7F0700B6;
        public static final int ID_7F0700EC = 2131165420;
        public static final int ID_7F070120 = 2131165472;
        public static final int ID_7F070154 = 2131165524;
        public static final int ID_7F070188 = 2131165576;
        public static final int ID_7F070013 = 2131165203;
        public static final int ID_7F07004A = 2131165258;
        public static final int ID_7F070083 = 2131165315;
        public static final int ID_7F0700B7;
        public static final int ID_7F0700ED = 2131165421;
        public static final int ID_7F070121 = 2131165473;
        public static final int ID_7F070155;
        public static final int ID_7F070189;
        public static final int ID_7F070014 = 2131165204;
        public static final int ID_7F07004B = 2131165259;
        public static final int ID_7F070084 = 2131165316;
        public static final int ID_7F0700B8;
        public static final int ID_7F0700EE = 2131165422;
        public static final int ID_7F070122 = 2131165474;
        public static final int ID_7F070156 = 2131165526;
        public static final int ID_7F07018A = 2131165578;
        public static final int ID_7F070015 = 2131165205;
        public static final int ID_7F07004C = 2131165260;
        public static final int ID_7F070085 = 2131165317;
        public static final int ID_7F0700B9;
        public static final int ID_7F0700EF = 2131165423;
        public static final int ID_7F070123 = 2131165475;
        public static final int ID_7F070157 = 2131165527;
        public static final int ID_7F07018B = 2131165579;
        public static final int ID_7F070016 = 2131165206;
        public static final int ID_7F07004D = 2131165261;
        public static final int ID_7F070086 = 2131165318;
        public static final int ID_7F0700BA;
        public static final int ID_7F0700F0 = 2131165424;
        public static final int ID_7F070124;
        public static final int ID_7F070158 = 2131165528;
        public static final int ID_7F07018C = 2131165580;
        public static final int ID_7F070017 = 2131165207;
        public static final int ID_7F07004E = 2131165262;
        public static final int ID_7F070087 = 2131165319;
        public static final int ID_7F0700BB;
        public static final int ID_7F0700F1 = 2131165425;
        public static final int ID_7F070125;
        public static final int ID_7F070159 = 2131165529;
        public static final int ID_7F07018D = 2131165581;
        public static final int ID_7F070018 = 2131165208;
        public static final int ID_7F07004F = 2131165263;
        public static final int ID_7F070088 = 2131165320;
        public static final int ID_7F0700BC;
        public static final int ID_7F0700F2 = 2131165426;
        public static final int ID_7F070126 = 2131165478;
        public static final int ID_7F07015A;
        public static final int ID_7F07018E = 2131165582;
        public static final int ID_7F070019 = 2131165209;
        public static final int ID_7F070050 = 2131165264;
        public static final int ID_7F070089 = 2131165321;
        public static final int ID_7F0700BD = 2131165373;
        public static final int ID_7F0700F3 = 2131165427;
        public static final int ID_7F070127;
        public static final int ID_7F07015B = 2131165531;
        public static final int ID_7F07018F = 2131165583;
        /**
         * These rows break the six-per-row pattern: 2131165265 to 2131165295 are declared one
         * after another, with some set only in the static block (2131165284 to 2131165286,
         * 2131165289 and others).
         */
        public static final int ID_7F070051 = 2131165265;
        public static final int ID_7F070055 = 2131165269;
        public static final int ID_7F070058 = 2131165272;
        public static final int ID_7F070059 = 2131165273;
        public static final int ID_7F07005A = 2131165274;
        public static final int ID_7F07005B = 2131165275;
        public static final int ID_7F07005C = 2131165276;
        public static final int ID_7F07005D = 2131165277;
        public static final int ID_7F07005E = 2131165278;
        public static final int ID_7F07005F = 2131165279;
        public static final int ID_7F070060 = 2131165280;
        public static final int ID_7F070061 = 2131165281;
        public static final int ID_7F070062 = 2131165282;
        public static final int ID_7F070063 = 2131165283;
        public static final int ID_7F070064;
        public static final int ID_7F070065;
        public static final int ID_7F070066;
        public static final int ID_7F070067 = 2131165287;
        public static final int ID_7F070068 = 2131165288;
        public static final int ID_7F070069;
        public static final int ID_7F07006A = 2131165290;
        public static final int ID_7F07006B;
        public static final int ID_7F07006C;
        public static final int ID_7F07006D = 2131165293;
        public static final int ID_7F07006E;
        public static final int ID_7F07006F;
        public static final int ID_7F07008A = 2131165322;
        public static final int ID_7F0700BE = 2131165374;
        public static final int ID_7F0700F4 = 2131165428;
        public static final int ID_7F070128 = 2131165480;
        public static final int ID_7F07015C = 2131165532;
        public static final int ID_7F070190 = 2131165584;
        public static final int ID_7F07008B;
        public static final int ID_7F0700BF = 2131165375;
        public static final int ID_7F0700F5;
        public static final int ID_7F070129 = 2131165481;
        public static final int ID_7F07015D = 2131165533;
        public static final int ID_7F070191 = 2131165585;
        public static final int ID_7F07008C;
        public static final int ID_7F0700C0 = 2131165376;
        public static final int ID_7F0700F6;
        public static final int ID_7F07012A = 2131165482;
        public static final int ID_7F07015E = 2131165534;
        public static final int ID_7F070192 = 2131165586;
        public static final int ID_7F07008D = 2131165325;
        public static final int ID_7F0700C1 = 2131165377;
        public static final int ID_7F0700F7 = 2131165431;
        public static final int ID_7F07012B = 2131165483;
        public static final int ID_7F07015F;
        public static final int ID_7F070193 = 2131165587;
        public static final int ID_7F07008E = 2131165326;
        public static final int ID_7F0700C2;
        public static final int ID_7F0700F8;
        public static final int ID_7F07012C = 2131165484;
        public static final int ID_7F070160 = 2131165536;
        public static final int ID_7F070194 = 2131165588;
        public static final int ID_7F07008F;
        public static final int ID_7F0700C3;
        public static final int ID_7F0700F9 = 2131165433;
        public static final int ID_7F07012D = 2131165485;
        public static final int ID_7F070161 = 2131165537;
        public static final int ID_7F070195 = 2131165589;
        public static final int ID_7F070090 = 2131165328;
        public static final int ID_7F0700C4 = 2131165380;
        public static final int ID_7F0700FA = 2131165434;
        public static final int ID_7F07012E = 2131165486;
        public static final int ID_7F070162 = 2131165538;
        public static final int ID_7F070196 = 2131165590;
        public static final int ID_7F070091;
        public static final int ID_7F0700C7;
        public static final int ID_7F0700FB = 2131165435;
        public static final int ID_7F07012F = 2131165487;
        public static final int ID_7F070163 = 2131165539;
        public static final int ID_7F070197 = 2131165591;
        public static final int ID_7F070092;
        public static final int ID_7F0700C8;
        public static final int ID_7F0700FC;
        public static final int ID_7F070130 = 2131165488;
        public static final int ID_7F070164 = 2131165540;
        public static final int ID_7F070198 = 2131165592;
        public static final int ID_7F070093 = 2131165331;
        public static final int ID_7F0700C9;
        public static final int ID_7F0700FD;
        public static final int ID_7F070131 = 2131165489;
        public static final int ID_7F070165;
        /**
         * The column jumps from 2131165592 to 2131165603; no field holds 2131165593 to 2131165602.
         */
        public static final int ID_7F0701A3 = 2131165603;
        public static final int ID_7F070094 = 2131165332;
        public static final int ID_7F0700CA;
        public static final int ID_7F0700FE;
        public static final int ID_7F070132 = 2131165490;
        public static final int ID_7F070166 = 2131165542;
        public static final int ID_7F0701A4 = 2131165604;
        public static final int ID_7F070095 = 2131165333;
        public static final int ID_7F0700CB = 2131165387;
        public static final int ID_7F0700FF = 2131165439;
        public static final int ID_7F070133 = 2131165491;
        public static final int ID_7F070167 = 2131165543;
        public static final int ID_7F0701A5 = 2131165605;
        public static final int ID_7F070096 = 2131165334;
        public static final int ID_7F0700CC;
        public static final int ID_7F070100 = 2131165440;
        public static final int ID_7F070134 = 2131165492;
        public static final int ID_7F070168;
        public static final int ID_7F0701A6 = 2131165606;
        public static final int ID_7F070097 = 2131165335;
        public static final int ID_7F0700CD;
        public static final int ID_7F070101 = 2131165441;
        public static final int ID_7F070135 = 2131165493;
        public static final int ID_7F070169 = 2131165545;
        public static final int ID_7F0701A7 = 2131165607;
        public static final int ID_7F070098 = 2131165336;
        public static final int ID_7F0700CE;
        public static final int ID_7F070102 = 2131165442;
        public static final int ID_7F070136 = 2131165494;
        public static final int ID_7F07016A;
        public static final int ID_7F0701A8 = 2131165608;
        public static final int ID_7F070099 = 2131165337;
        public static final int ID_7F0700CF;
        public static final int ID_7F070103 = 2131165443;
        public static final int ID_7F070137 = 2131165495;
        public static final int ID_7F07016B = 2131165547;
        public static final int ID_7F0701A9 = 2131165609;
        public static final int ID_7F07009A = 2131165338;
        public static final int ID_7F0700D0 = 2131165392;
        public static final int ID_7F070104 = 2131165444;
        public static final int ID_7F070138 = 2131165496;
        public static final int ID_7F07016C = 2131165548;
        public static final int ID_7F0701AA = 2131165610;
        public static final int ID_7F07009B = 2131165339;
        public static final int ID_7F0700D1;
        public static final int ID_7F070105 = 2131165445;
        public static final int ID_7F070139 = 2131165497;
        public static final int ID_7F07016D = 2131165549;
        public static final int ID_7F0701AB = 2131165611;
        public static final int ID_7F07009C = 2131165340;
        public static final int ID_7F0700D2;
        public static final int ID_7F070106 = 2131165446;
        public static final int ID_7F07013A;
        public static final int ID_7F07016E;
        public static final int ID_7F0701AC = 2131165612;
        public static final int ID_7F07009D = 2131165341;
        public static final int ID_7F0700D3;
        public static final int ID_7F070107 = 2131165447;
        public static final int ID_7F07013B = 2131165499;
        public static final int ID_7F07016F = 2131165551;
        public static final int ID_7F0701AD = 2131165613;
        public static final int ID_7F07009E = 2131165342;
        public static final int ID_7F0700D4;
        public static final int ID_7F070108 = 2131165448;
        public static final int ID_7F07013C = 2131165500;
        public static final int ID_7F070170;
        public static final int ID_7F0701AE = 2131165614;
        public static final int ID_7F07009F = 2131165343;
        public static final int ID_7F0700D5;
        public static final int ID_7F070109;
        public static final int ID_7F07013D = 2131165501;
        public static final int ID_7F070171;
        /**
         * Another jump in this column, from 2131165614 to 2131165634; no field holds 2131165615 to
         * 2131165633.
         */
        public static final int ID_7F0701C2 = 2131165634;
        public static final int ID_7F0700A0 = 2131165344;
        public static final int ID_7F0700D6 = 2131165398;
        public static final int ID_7F07010A;
        public static final int ID_7F07013E = 2131165502;
        public static final int ID_7F070172;
        public static final int ID_7F0701C3 = 2131165635;
        public static final int ID_7F0700A1 = 2131165345;
        public static final int ID_7F0700D7 = 2131165399;
        public static final int ID_7F07010B;
        public static final int ID_7F07013F = 2131165503;
        public static final int ID_7F070173 = 2131165555;
        public static final int ID_7F0701C4 = 2131165636;
        public static final int ID_7F0700A2 = 2131165346;
        public static final int ID_7F0700D8 = 2131165400;
        public static final int ID_7F07010C;
        public static final int ID_7F070140 = 2131165504;
        public static final int ID_7F070174;
        public static final int ID_7F0701C5 = 2131165637;
        public static final int ID_7F0700A3 = 2131165347;
        public static final int ID_7F0700D9 = 2131165401;
        public static final int ID_7F07010D;
        public static final int ID_7F070141 = 2131165505;
        public static final int ID_7F070175 = 2131165557;
        public static final int ID_7F0701C6 = 2131165638;

        static {
            // Runs once on first initialization of LayoutIds; every right side is a literal and
            // none reads another field, so the order of these assignments does not matter, and
            // each blank final must appear here exactly once or the class does not compile.
            ID_7F07008B = 2131165323;
            ID_7F0700F5 = 2131165429;
            ID_7F07008C = 2131165324;
            ID_7F0700F6 = 2131165430;
            ID_7F07015F = 2131165535;
            ID_7F0700C2 = 2131165378;
            ID_7F0700F8 = 2131165432;
            ID_7F07008F = 2131165327;
            ID_7F0700C3 = 2131165379;
            ID_7F070091 = 2131165329;
            ID_7F0700C7 = 2131165383;
            ID_7F070092 = 2131165330;
            ID_7F0700C8 = 2131165384;
            ID_7F0700FC = 2131165436;
            ID_7F0700C9 = 2131165385;
            ID_7F0700FD = 2131165437;
            ID_7F070165 = 2131165541;
            ID_7F0700CA = 2131165386;
            ID_7F0700FE = 2131165438;
            ID_7F0700CC = 2131165388;
            ID_7F070168 = 2131165544;
            ID_7F0700CD = 2131165389;
            ID_7F070064 = 2131165284;
            ID_7F0700CE = 2131165390;
            ID_7F07016A = 2131165546;
            ID_7F070065 = 2131165285;
            ID_7F0700CF = 2131165391;
            ID_7F070066 = 2131165286;
            ID_7F0700D1 = 2131165393;
            ID_7F0700D2 = 2131165394;
            ID_7F07013A = 2131165498;
            ID_7F07016E = 2131165550;
            ID_7F070069 = 2131165289;
            ID_7F0700D3 = 2131165395;
            ID_7F0700D4 = 2131165396;
            ID_7F070170 = 2131165552;
            ID_7F07006B = 2131165291;
            ID_7F0700D5 = 2131165397;
            ID_7F070109 = 2131165449;
            ID_7F070171 = 2131165553;
            ID_7F07006C = 2131165292;
            ID_7F07010A = 2131165450;
            ID_7F070172 = 2131165554;
            ID_7F07010B = 2131165451;
            ID_7F07006E = 2131165294;
            ID_7F07010C = 2131165452;
            ID_7F070174 = 2131165556;
            ID_7F07006F = 2131165295;
            ID_7F07010D = 2131165453;
            ID_7F07010E = 2131165454;
            ID_7F0700A5 = 2131165349;
            ID_7F0700A6 = 2131165350;
            ID_7F070073 = 2131165299;
            ID_7F0700A7 = 2131165351;
            ID_7F070179 = 2131165561;
            ID_7F070146 = 2131165510;
            ID_7F070147 = 2131165511;
            ID_7F070148 = 2131165512;
            ID_7F07017C = 2131165564;
            ID_7F070077 = 2131165303;
            ID_7F07017D = 2131165565;
            ID_7F070078 = 2131165304;
            ID_7F0700AC = 2131165356;
            ID_7F07017E = 2131165566;
            ID_7F07017F = 2131165567;
            ID_7F07007D = 2131165309;
            ID_7F070184 = 2131165572;
            ID_7F0700B3 = 2131165363;
            ID_7F0700B4 = 2131165364;
            ID_7F0700B5 = 2131165365;
            ID_7F070153 = 2131165523;
            ID_7F070082 = 2131165314;
            ID_7F0700B6 = 2131165366;
            ID_7F0700B7 = 2131165367;
            ID_7F070155 = 2131165525;
            ID_7F070189 = 2131165577;
            ID_7F0700B8 = 2131165368;
            ID_7F0700B9 = 2131165369;
            ID_7F0700BA = 2131165370;
            ID_7F070124 = 2131165476;
            ID_7F0700BB = 2131165371;
            ID_7F070125 = 2131165477;
            ID_7F0700BC = 2131165372;
            ID_7F07015A = 2131165530;
            // Last assignment in the block: 2131165479.
            ID_7F070127 = 2131165479;
        }

    }

    /**
     * Single-letter and letter-digit names hold values from 2131296260 to 2131297010; as in the
     * other classes, blank finals are set in the static block and literal ones are compile-time
     * constants.
     */
    public static final class LayoutIds2 {
        /**
         * A to P hold consecutive values 2131296298 to 2131296313; Q is 2131296315, so no field in
         * this class holds 2131296314.
         */
        public static final int A = 2131296298;
        public static final int A0 = 2131296375;
        public static final int A1 = 2131296471;
        public static final int A2;
        public static final int A3 = 2131296688;
        public static final int A4;
        public static final int A5;
        public static final int B = 2131296299;
        public static final int B0;
        public static final int B1 = 2131296482;
        public static final int B2 = 2131296621;
        public static final int B3 = 2131296703;
        public static final int B4;
        public static final int B5 = 2131296876;
        public static final int C = 2131296300;
        public static final int C0 = 2131296387;
        public static final int C1 = 2131296483;
        public static final int C2 = 2131296622;
        public static final int C3 = 2131296704;
        public static final int C4 = 2131296807;
        public static final int C5 = 2131296877;
        public static final int D = 2131296301;
        public static final int D0 = 2131296391;
        public static final int D1 = 2131296484;
        public static final int D2;
        public static final int D3 = 2131296705;
        public static final int D4 = 2131296814;
        public static final int D5 = 2131296878;
        public static final int E = 2131296302;
        public static final int E0 = 2131296394;
        public static final int E1 = 2131296485;
        public static final int E2;
        public static final int E3 = 2131296707;
        public static final int E4 = 2131296815;
        public static final int E5 = 2131296879;
        public static final int F = 2131296303;
        public static final int F0 = 2131296395;
        public static final int F1 = 2131296488;
        public static final int F2;
        public static final int F3 = 2131296708;
        public static final int F4 = 2131296816;
        public static final int F5 = 2131296885;
        public static final int G = 2131296304;
        public static final int G0 = 2131296396;
        public static final int G1 = 2131296491;
        public static final int G2;
        public static final int G3 = 2131296709;
        public static final int G4 = 2131296817;
        public static final int G5 = 2131296886;
        public static final int H = 2131296305;
        public static final int H0 = 2131296397;
        public static final int H1 = 2131296501;
        public static final int H2 = 2131296632;
        public static final int H3 = 2131296710;
        public static final int H4 = 2131296818;
        public static final int H5;
        public static final int I = 2131296306;
        public static final int I0 = 2131296398;
        public static final int I1 = 2131296502;
        public static final int I2 = 2131296633;
        public static final int I3 = 2131296711;
        public static final int I4 = 2131296819;
        public static final int I5 = 2131296893;
        public static final int J = 2131296307;
        public static final int J0 = 2131296399;
        public static final int J1 = 2131296503;
        public static final int J2 = 2131296634;
        public static final int J3 = 2131296712;
        public static final int J4 = 2131296820;
        public static final int J5 = 2131296894;
        public static final int K = 2131296308;
        public static final int K0 = 2131296400;
        public static final int K1 = 2131296506;
        public static final int K2;
        public static final int K3 = 2131296713;
        public static final int K4 = 2131296821;
        public static final int K5 = 2131296895;
        public static final int L = 2131296309;
        public static final int L0 = 2131296401;
        public static final int L1 = 2131296507;
        public static final int L2 = 2131296642;
        public static final int L3 = 2131296714;
        public static final int L4 = 2131296823;
        public static final int L5 = 2131296896;
        public static final int M = 2131296310;
        public static final int M0;
        public static final int M1 = 2131296511;
        public static final int M2;
        public static final int M3 = 2131296719;
        public static final int M4 = 2131296824;
        public static final int M5 = 2131296897;
        public static final int N = 2131296311;
        public static final int N0 = 2131296410;
        public static final int N1 = 2131296514;
        public static final int N2;
        public static final int N3 = 2131296720;
        public static final int N4 = 2131296825;
        public static final int N5 = 2131296898;
        public static final int O = 2131296312;
        public static final int O0 = 2131296413;
        public static final int O1 = 2131296517;
        public static final int O2;
        public static final int O3 = 2131296722;
        public static final int O4 = 2131296826;
        public static final int O5 = 2131296970;
        public static final int P = 2131296313;
        public static final int P0;
        public static final int P1;
        public static final int P2;
        public static final int P3 = 2131296723;
        public static final int P4 = 2131296827;
        public static final int P5 = 2131296971;
        /**
         * 2131296315, two above P; the skipped number has no field in this class.
         */
        public static final int Q = 2131296315;
        public static final int Q0 = 2131296420;
        public static final int Q1 = 2131296524;
        public static final int Q2 = 2131296647;
        public static final int Q3 = 2131296726;
        public static final int Q4 = 2131296828;
        public static final int Q5 = 2131296972;
        public static final int R = 2131296316;
        public static final int R0 = 2131296421;
        public static final int R1 = 2131296526;
        public static final int R2;
        public static final int R3 = 2131296727;
        public static final int R4 = 2131296829;
        public static final int R5 = 2131296973;
        public static final int S = 2131296317;
        public static final int S0 = 2131296422;
        public static final int S1 = 2131296527;
        public static final int S2;
        public static final int S3 = 2131296729;
        public static final int S4 = 2131296831;
        public static final int S5;
        public static final int T = 2131296318;
        public static final int T0 = 2131296423;
        public static final int T1 = 2131296529;
        public static final int T2;
        public static final int T3 = 2131296732;
        public static final int T4 = 2131296832;
        public static final int T5 = 2131296997;
        public static final int U = 2131296319;
        public static final int U0;
        public static final int U1 = 2131296531;
        public static final int U2;
        public static final int U3 = 2131296738;
        public static final int U4 = 2131296835;
        public static final int U5 = 2131297004;
        public static final int V = 2131296320;
        public static final int V0 = 2131296426;
        public static final int V1 = 2131296532;
        public static final int V2;
        public static final int V3 = 2131296739;
        public static final int V4 = 2131296836;
        public static final int V5 = 2131297005;
        public static final int W = 2131296321;
        public static final int W0 = 2131296427;
        public static final int W1 = 2131296533;
        public static final int W2;
        public static final int W3 = 2131296740;
        public static final int W4 = 2131296840;
        public static final int W5 = 2131297006;
        public static final int X = 2131296322;
        public static final int X0 = 2131296429;
        public static final int X1 = 2131296539;
        public static final int X2 = 2131296654;
        public static final int X3 = 2131296741;
        public static final int X4 = 2131296841;
        /**
         * Highest value in LayoutIds2, 2131297010.
         */
        public static final int X5 = 2131297010;
        public static final int Y = 2131296323;
        public static final int Y0 = 2131296430;
        public static final int Y1 = 2131296541;
        public static final int Y2 = 2131296655;
        public static final int Y3 = 2131296742;
        public static final int Y4 = 2131296842;
        public static final int Z = 2131296324;
        public static final int Z0 = 2131296431;
        public static final int Z1 = 2131296542;
        public static final int Z2;
        public static final int Z3 = 2131296747;
        public static final int Z4 = 2131296843;
        /**
         * Lowest value in LayoutIds2.
         */
        public static final int a = 2131296260;
        public static final int a0 = 2131296325;
        public static final int a1 = 2131296433;
        public static final int a2 = 2131296544;
        public static final int a3;
        public static final int a4;
        public static final int a5 = 2131296844;
        public static final int b = 2131296261;
        public static final int b0 = 2131296326;
        public static final int b1 = 2131296435;
        public static final int b2 = 2131296545;
        public static final int b3;
        public static final int b4 = 2131296758;
        public static final int b5 = 2131296846;
        public static final int c = 2131296268;
        public static final int c0 = 2131296327;
        public static final int c1 = 2131296436;
        public static final int c2 = 2131296576;
        public static final int c3;
        public static final int c4 = 2131296759;
        public static final int c5 = 2131296847;
        public static final int d = 2131296272;
        public static final int d0 = 2131296328;
        public static final int d1 = 2131296437;
        public static final int d2 = 2131296577;
        public static final int d3;
        public static final int d4 = 2131296760;
        public static final int d5 = 2131296848;
        public static final int e = 2131296273;
        public static final int e0 = 2131296329;
        public static final int e1 = 2131296438;
        public static final int e2 = 2131296578;
        public static final int e3 = 2131296661;
        public static final int e4 = 2131296761;
        public static final int e5 = 2131296850;
        public static final int f = 2131296274;
        public static final int f0 = 2131296330;
        public static final int f1 = 2131296440;
        public static final int f2 = 2131296582;
        public static final int f3 = 2131296662;
        public static final int f4 = 2131296762;
        public static final int f5 = 2131296851;
        public static final int g = 2131296277;
        public static final int g0 = 2131296331;
        public static final int g1;
        public static final int g2 = 2131296583;
        public static final int g3;
        public static final int g4 = 2131296764;
        public static final int g5 = 2131296852;
        public static final int h = 2131296278;
        public static final int h0 = 2131296332;
        public static final int h1 = 2131296443;
        public static final int h2 = 2131296584;
        public static final int h3 = 2131296664;
        public static final int h4 = 2131296765;
        public static final int h5 = 2131296853;
        public static final int i = 2131296280;
        public static final int i0 = 2131296333;
        public static final int i1;
        public static final int i2 = 2131296586;
        public static final int i3;
        public static final int i4 = 2131296766;
        public static final int i5 = 2131296854;
        public static final int j = 2131296281;
        public static final int j0 = 2131296334;
        public static final int j1;
        public static final int j2 = 2131296587;
        public static final int j3;
        public static final int j4 = 2131296767;
        public static final int j5 = 2131296855;
        public static final int k = 2131296282;
        public static final int k0 = 2131296341;
        public static final int k1 = 2131296446;
        public static final int k2 = 2131296588;
        public static final int k3;
        public static final int k4 = 2131296769;
        public static final int k5 = 2131296856;
        public static final int l = 2131296283;
        public static final int l0 = 2131296342;
        public static final int l1 = 2131296447;
        public static final int l2 = 2131296589;
        public static final int l3;
        public static final int l4 = 2131296770;
        public static final int l5 = 2131296857;
        public static final int m = 2131296284;
        public static final int m0 = 2131296347;
        public static final int m1 = 2131296454;
        public static final int m2 = 2131296590;
        public static final int m3;
        public static final int m4 = 2131296771;
        public static final int m5 = 2131296858;
        public static final int n = 2131296285;
        public static final int n0 = 2131296348;
        public static final int n1 = 2131296455;
        public static final int n2 = 2131296607;
        public static final int n3;
        public static final int n4 = 2131296772;
        public static final int n5 = 2131296859;
        public static final int o = 2131296286;
        public static final int o0 = 2131296349;
        public static final int o1 = 2131296456;
        public static final int o2;
        public static final int o3 = 2131296672;
        public static final int o4 = 2131296773;
        public static final int o5 = 2131296860;
        public static final int p = 2131296287;
        public static final int p0 = 2131296350;
        public static final int p1 = 2131296457;
        public static final int p2;
        public static final int p3;
        public static final int p4 = 2131296774;
        public static final int p5 = 2131296861;
        public static final int q = 2131296288;
        public static final int q0 = 2131296352;
        public static final int q1 = 2131296458;
        public static final int q2;
        public static final int q3;
        public static final int q4 = 2131296775;
        public static final int q5 = 2131296863;
        public static final int r = 2131296289;
        public static final int r0 = 2131296353;
        public static final int r1 = 2131296459;
        public static final int r2;
        public static final int r3;
        public static final int r4 = 2131296776;
        public static final int r5 = 2131296864;
        public static final int s = 2131296290;
        public static final int s0 = 2131296354;
        public static final int s1 = 2131296460;
        public static final int s2;
        public static final int s3;
        public static final int s4 = 2131296777;
        public static final int s5 = 2131296867;
        public static final int t = 2131296291;
        public static final int t0 = 2131296355;
        public static final int t1 = 2131296461;
        public static final int t2;
        public static final int t3 = 2131296677;
        public static final int t4 = 2131296778;
        public static final int t5;
        public static final int u = 2131296292;
        public static final int u0 = 2131296356;
        public static final int u1 = 2131296462;
        public static final int u2;
        public static final int u3 = 2131296680;
        public static final int u4 = 2131296782;
        public static final int u5 = 2131296869;
        public static final int v = 2131296293;
        public static final int v0 = 2131296361;
        public static final int v1 = 2131296463;
        public static final int v2;
        public static final int v3 = 2131296681;
        public static final int v4 = 2131296783;
        public static final int v5;
        public static final int w = 2131296294;
        public static final int w0 = 2131296362;
        public static final int w1 = 2131296464;
        public static final int w2;
        public static final int w3 = 2131296682;
        public static final int w4;
        public static final int w5;
        public static final int x = 2131296295;
        public static final int x0 = 2131296365;
        public static final int x1 = 2131296466;
        public static final int x2;
        public static final int x3 = 2131296683;
        public static final int x4 = 2131296787;
        public static final int x5;
        public static final int y = 2131296296;
        public static final int y0 = 2131296367;
        public static final int y1 = 2131296467;
        public static final int y2;
        public static final int y3 = 2131296684;
        public static final int y4 = 2131296792;
        public static final int y5;
        public static final int z = 2131296297;
        public static final int z0 = 2131296371;
        public static final int z1 = 2131296470;
        public static final int z2;
        public static final int z3 = 2131296687;
        public static final int z4 = 2131296796;
        public static final int z5;

        static {
            // Runs once on first initialization of LayoutIds2. The digit-2 fields from o2 to G2
            // take 2131296608 to 2131296626 in name order, partly from this block and partly from
            // literals above (B2 and C2 are 2131296621 and 2131296622), so the split between the
            // two forms does not affect the values.
            A2 = 2131296620;
            A4 = 2131296797;
            A5 = 2131296875;
            B0 = 2131296383;
            B4 = 2131296798;
            D2 = 2131296623;
            E2 = 2131296624;
            F2 = 2131296625;
            G2 = 2131296626;
            H5 = 2131296890;
            K2 = 2131296641;
            M0 = 2131296402;
            M2 = 2131296643;
            N2 = 2131296644;
            O2 = 2131296645;
            P0 = 2131296418;
            P1 = 2131296519;
            P2 = 2131296646;
            R2 = 2131296648;
            S2 = 2131296649;
            S5 = 2131296991;
            T2 = 2131296650;
            U0 = 2131296424;
            U2 = 2131296651;
            V2 = 2131296652;
            W2 = 2131296653;
            Z2 = 2131296656;
            a3 = 2131296657;
            a4 = 2131296749;
            b3 = 2131296658;
            c3 = 2131296659;
            d3 = 2131296660;
            g1 = 2131296442;
            g3 = 2131296663;
            i1 = 2131296444;
            i3 = 2131296665;
            j1 = 2131296445;
            j3 = 2131296666;
            k3 = 2131296667;
            l3 = 2131296668;
            m3 = 2131296669;
            n3 = 2131296670;
            o2 = 2131296608;
            p2 = 2131296609;
            p3 = 2131296673;
            q2 = 2131296610;
            q3 = 2131296674;
            r2 = 2131296611;
            r3 = 2131296675;
            s2 = 2131296612;
            s3 = 2131296676;
            t2 = 2131296613;
            t5 = 2131296868;
            u2 = 2131296614;
            v2 = 2131296615;
            v5 = 2131296870;
            w2 = 2131296616;
            w4 = 2131296785;
            w5 = 2131296871;
            x2 = 2131296617;
            x5 = 2131296872;
            y2 = 2131296618;
            y5 = 2131296873;
            z2 = 2131296619;
            // Last assignment in this block: 2131296874, one below A5's 2131296875.
            z5 = 2131296874;
        }

    }

    /**
     * The 28 values run without gaps from 2131361792 (a) to 2131361819 (B); the blank finals c and
     * v get their values in the static block.
     */
    public static final class StyleIds {
        public static final int A = 2131361818;
        public static final int B = 2131361819;
        /**
         * Lowest value in StyleIds; each later lowercase letter adds one, so v is 2131361792 + 21
         * = 2131361813.
         */
        public static final int a = 2131361792;
        public static final int b = 2131361793;
        public static final int c;
        public static final int d = 2131361795;
        public static final int e = 2131361796;
        public static final int f = 2131361797;
        public static final int g = 2131361798;
        public static final int h = 2131361799;
        public static final int i = 2131361800;
        public static final int j = 2131361801;
        public static final int k = 2131361802;
        public static final int l = 2131361803;
        public static final int m = 2131361804;
        public static final int n = 2131361805;
        public static final int o = 2131361806;
        public static final int p = 2131361807;
        public static final int q = 2131361808;
        public static final int r = 2131361809;
        public static final int s = 2131361810;
        public static final int t = 2131361811;
        public static final int u = 2131361812;
        public static final int v;
        public static final int w = 2131361814;
        public static final int x = 2131361815;
        public static final int y = 2131361816;
        public static final int z = 2131361817;

        static {
            // c is 2131361792 + 2 and v is 2131361792 + 21; both are assigned here, once, on first
            // initialization of StyleIds.
            c = 2131361794;
            v = 2131361813;
        }

    }

    /**
     * Lowercase a to z hold 2131230726 to 2131230751, uppercase A to Z continue with 2131230752 to
     * 2131230777, and the digit forms follow with gaps; eight blank finals are set in the static
     * block.
     */
    public static final class DrawableIds2 {
        public static final int A = 2131230752;
        public static final int A0 = 2131230829;
        /**
         * Highest value in DrawableIds2.
         */
        public static final int A1 = 2131230991;
        public static final int B = 2131230753;
        public static final int B0 = 2131230830;
        public static final int C = 2131230754;
        public static final int C0 = 2131230831;
        public static final int D = 2131230755;
        public static final int D0 = 2131230832;
        public static final int E = 2131230756;
        public static final int E0 = 2131230833;
        public static final int F = 2131230757;
        public static final int F0 = 2131230834;
        public static final int G = 2131230758;
        public static final int G0 = 2131230846;
        public static final int H = 2131230759;
        public static final int H0 = 2131230847;
        public static final int I = 2131230760;
        public static final int I0 = 2131230848;
        public static final int J = 2131230761;
        public static final int J0;
        public static final int K = 2131230762;
        public static final int K0 = 2131230850;
        public static final int L = 2131230763;
        public static final int L0 = 2131230870;
        public static final int M = 2131230764;
        public static final int M0 = 2131230898;
        public static final int N = 2131230765;
        public static final int N0 = 2131230918;
        public static final int O = 2131230766;
        public static final int O0 = 2131230919;
        public static final int P = 2131230767;
        public static final int P0 = 2131230920;
        public static final int Q = 2131230768;
        public static final int Q0 = 2131230921;
        public static final int R = 2131230769;
        public static final int R0 = 2131230943;
        public static final int S = 2131230770;
        public static final int S0;
        public static final int T = 2131230771;
        public static final int T0 = 2131230945;
        public static final int U = 2131230772;
        public static final int U0;
        public static final int V = 2131230773;
        public static final int V0 = 2131230947;
        public static final int W = 2131230774;
        public static final int W0 = 2131230948;
        public static final int X = 2131230775;
        public static final int X0 = 2131230949;
        public static final int Y = 2131230776;
        public static final int Y0 = 2131230950;
        public static final int Z = 2131230777;
        public static final int Z0 = 2131230951;
        /**
         * Lowest value in DrawableIds2.
         */
        public static final int a = 2131230726;
        public static final int a0 = 2131230778;
        public static final int a1 = 2131230952;
        public static final int b = 2131230727;
        public static final int b0 = 2131230779;
        public static final int b1 = 2131230953;
        public static final int c = 2131230728;
        public static final int c0 = 2131230780;
        public static final int c1;
        public static final int d = 2131230729;
        public static final int d0 = 2131230781;
        public static final int d1;
        public static final int e = 2131230730;
        public static final int e0 = 2131230782;
        public static final int e1 = 2131230956;
        public static final int f = 2131230731;
        public static final int f0 = 2131230783;
        public static final int f1;
        public static final int g = 2131230732;
        public static final int g0 = 2131230784;
        public static final int g1 = 2131230958;
        public static final int h = 2131230733;
        public static final int h0 = 2131230785;
        public static final int h1;
        public static final int i = 2131230734;
        public static final int i0 = 2131230786;
        public static final int i1 = 2131230960;
        public static final int j = 2131230735;
        public static final int j0 = 2131230787;
        public static final int j1 = 2131230961;
        public static final int k = 2131230736;
        public static final int k0 = 2131230788;
        public static final int k1 = 2131230962;
        public static final int l = 2131230737;
        /**
         * k0 is 2131230788 and l0 is 2131230791, so no field here holds 2131230789 or 2131230790.
         */
        public static final int l0 = 2131230791;
        public static final int l1;
        public static final int m = 2131230738;
        public static final int m0 = 2131230792;
        public static final int m1 = 2131230964;
        public static final int n = 2131230739;
        public static final int n0 = 2131230793;
        public static final int n1 = 2131230965;
        public static final int o = 2131230740;
        public static final int o0 = 2131230794;
        public static final int o1 = 2131230966;
        public static final int p = 2131230741;
        public static final int p0 = 2131230795;
        public static final int p1 = 2131230967;
        public static final int q = 2131230742;
        public static final int q0 = 2131230799;
        public static final int q1 = 2131230968;
        public static final int r = 2131230743;
        public static final int r0 = 2131230800;
        public static final int r1 = 2131230969;
        public static final int s = 2131230744;
        public static final int s0 = 2131230801;
        public static final int s1 = 2131230970;
        public static final int t = 2131230745;
        public static final int t0 = 2131230802;
        public static final int t1 = 2131230971;
        public static final int u = 2131230746;
        public static final int u0 = 2131230803;
        public static final int u1 = 2131230972;
        public static final int v = 2131230747;
        public static final int v0 = 2131230804;
        public static final int v1 = 2131230973;
        public static final int w = 2131230748;
        public static final int w0 = 2131230805;
        public static final int w1 = 2131230974;
        public static final int x = 2131230749;
        public static final int x0 = 2131230806;
        public static final int x1 = 2131230975;
        public static final int y = 2131230750;
        public static final int y0 = 2131230827;
        public static final int y1 = 2131230988;
        public static final int z = 2131230751;
        public static final int z0 = 2131230828;
        public static final int z1 = 2131230990;

        static {
            // Assigns the eight blank finals of DrawableIds2 once each; all are literals, so their
            // order does not matter.
            J0 = 2131230849;
            S0 = 2131230944;
            U0 = 2131230946;
            c1 = 2131230954;
            d1 = 2131230955;
            f1 = 2131230957;
            h1 = 2131230959;
            l1 = 2131230963;
        }

    }

    /**
     * Eleven consecutive values, a = 2131427328 through k = 2131427338, all compile-time
     * constants.
     */
    public static final class ResourceGroupJ {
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
     * Lowercase a to z hold 2131492864 to 2131492889 and A, B continue with 2131492890 and
     * 2131492891; after that the values skip, e.g. C is 2131492899, and many fields are blank
     * finals set in the static block.
     */
    public static final class ResourceGroupK {
        public static final int A = 2131492890;
        public static final int A0;
        public static final int B = 2131492891;
        public static final int B0;
        public static final int C = 2131492899;
        public static final int C0 = 2131493018;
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
     * One blank final, a, set to 2131623936 in the static block, so even this single field is read
     * only after ResourceGroupK's neighbour class ResourceGroupL is initialized.
     */
    public static final class ResourceGroupL {
        public static final int a;

        static {
            // The only assignment of a; without it the class would not compile.
            a = 2131623936;
        }

    }

    /**
     * Lowercase a to z hold 2131755008 to 2131755033 and A is 2131755034; later letters skip
     * values, and the blank finals are set in the static block.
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
            // Assigns the blank finals of ResourceGroupM once each; A0 to H0 here and I0 to L0
            // above form the run 2131755208 to 2131755219, split across the two forms.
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
     * Names do not follow value order: A7 is 2131820992 while A6 is 2131821073, and F0 is
     * 2131820618 while E0 is 2131820662, so nothing may assume the names sort the values.
     */
    public static final class ResourceGroupN {
        /**
         * The single capital letters A to V hold 2131820573 to 2131820594 in order.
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
        /**
         * B7 is 2131820995 while C7 below is 2131820993, another place where name order and value
         * order differ.
         */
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

  /**
   * Holds small int constants rather than identifiers: INDEX_ fields, attr fields, index constants
   * named after arrays, and the int arrays themselves, with a static block that sets blank finals
   * and builds the arrays.
   */
  public static final class AttributeIndices {

    /**
     * Same value 25 as INDEX_041 further down; several INDEX_ fields share values, e.g. INDEX_014
     * and INDEX_015 are both 4.
     */
    public static final int INDEX_001 = 25;

    public static final int INDEX_002 = 2;

    public static final int INDEX_003 = 54;

    public static final int INDEX_004 = 106;

    public static final int INDEX_005;

    public static final int INDEX_006;

    public static final int INDEX_007;

    public static final int INDEX_008 = 22;

    public static final int INDEX_009 = 74;

    public static final int INDEX_010 = 15;

    public static final int INDEX_011 = 67;

    public static final int INDEX_012 = 24;

    public static final int INDEX_013 = 76;

    /**
     * INDEX_014 and INDEX_015 are both 4, so the two names cannot be told apart by value.
     */
    public static final int INDEX_014 = 4;

    public static final int INDEX_015 = 4;

    public static final int INDEX_016 = 2;

    public static final int INDEX_017 = 1;

    public static final int INDEX_018 = 21;

    public static final int INDEX_019 = 4;

    public static final int INDEX_020;

    public static final int INDEX_021;

    public static final int INDEX_022 = 0;

    public static final int INDEX_023;

    public static final int INDEX_024 = 1;

    public static final int INDEX_025;

    public static final int INDEX_026;

    public static final int INDEX_027;

    public static final int INDEX_028 = 7;

    public static final int INDEX_029 = 7;

    public static final int INDEX_030 = 26;

    public static final int INDEX_031 = 0;

    public static final int INDEX_032 = 3;

    public static final int INDEX_033 = 55;

    public static final int INDEX_034 = 107;

    public static final int INDEX_035;

    public static final int INDEX_036;

    public static final int INDEX_037 = 23;

    public static final int INDEX_038 = 75;

    public static final int INDEX_039 = 16;

    public static final int INDEX_040 = 68;

    public static final int INDEX_041 = 25;

    public static final int INDEX_042 = 77;

    public static final int INDEX_043 = 5;

    public static final int INDEX_044 = 5;

    public static final int INDEX_045 = 3;

    public static final int INDEX_046 = 2;

    public static final int INDEX_047 = 22;

    public static final int INDEX_048 = 5;

    public static final int INDEX_049;

    public static final int INDEX_050;

    public static final int INDEX_051 = 1;

    public static final int INDEX_052;

    public static final int INDEX_053;

    public static final int INDEX_054 = 0;

    public static final int INDEX_055;

    public static final int INDEX_056;

    public static final int INDEX_057 = 8;

    public static final int INDEX_058 = 8;

    public static final int INDEX_059 = 27;

    public static final int INDEX_060 = 1;

    public static final int INDEX_061 = 4;

    public static final int INDEX_062 = 56;

    public static final int INDEX_063 = 108;

    public static final int INDEX_064;

    public static final int INDEX_065;

    public static final int INDEX_066;

    public static final int INDEX_067 = 24;

    public static final int INDEX_068 = 76;

    public static final int INDEX_069 = 17;

    public static final int INDEX_070 = 69;

    public static final int INDEX_071 = 26;

    public static final int INDEX_072 = 78;

    public static final int INDEX_073 = 6;

    public static final int INDEX_074 = 6;

    public static final int INDEX_075 = 4;

    public static final int INDEX_076 = 3;

    public static final int INDEX_077 = 23;

    public static final int INDEX_078 = 6;

    public static final int INDEX_079;

    public static final int INDEX_080;

    public static final int INDEX_081 = 2;

    public static final int INDEX_082;

    public static final int INDEX_083 = 0;

    public static final int INDEX_084;

    public static final int INDEX_085 = 1;

    public static final int INDEX_086;

    public static final int INDEX_087;

    public static final int INDEX_088 = 9;

    public static final int INDEX_089 = 9;

    public static final int INDEX_090 = 28;

    public static final int INDEX_091 = 2;

    public static final int INDEX_092 = 5;

    public static final int INDEX_093 = 57;

    public static final int INDEX_094 = 109;

    public static final int INDEX_095;

    public static final int INDEX_096;

    public static final int INDEX_097;

    public static final int INDEX_098 = 25;

    public static final int INDEX_099 = 77;

    public static final int INDEX_100 = 18;

    public static final int INDEX_101 = 70;

    public static final int INDEX_102 = 27;

    public static final int INDEX_103 = 79;

    public static final int INDEX_104 = 7;

    public static final int INDEX_105 = 5;

    public static final int INDEX_106 = 4;

    public static final int INDEX_107 = 24;

    public static final int INDEX_108 = 7;

    public static final int INDEX_109 = 3;

    public static final int INDEX_110;

    public static final int INDEX_111 = 1;

    public static final int INDEX_112 = 7;

    public static final int INDEX_113 = 2;

    public static final int INDEX_114;

    public static final int INDEX_115;

    public static final int INDEX_116 = 10;

    public static final int INDEX_117 = 10;

    public static final int INDEX_118 = 3;

    public static final int INDEX_119 = 6;

    public static final int INDEX_120 = 58;

    public static final int INDEX_121 = 110;

    public static final int INDEX_122;

    public static final int INDEX_123;

    public static final int INDEX_124;

    public static final int INDEX_125 = 26;

        // Moved from ResourceIds.7.java.

        public static final int attrE8 = 78;
        /**
         * Many attr fields here share small values, and a large share of them are 0, so a value
         * alone does not identify which field it came from.
         */
        public static final int attrE9 = 19;
        public static final int attrEa = 71;
        public static final int attrEb = 28;
        public static final int attrEc = 80;
        /**
         * attrEd and attrEi are both 8; equal values under different names occur throughout this
         * run.
         */
        public static final int attrEd = 8;
        public static final int attrEe = 0;
        public static final int attrEf = 6;
        public static final int attrEg = 5;
        public static final int attrEh = 25;
        public static final int attrEi = 8;
        public static final int attrEj = 0;
        public static final int attrEk = 0;
        public static final int attrEl = 4;
        public static final int attrEm = 0;
        public static final int attrEn = 2;
        public static final int attrEo = 8;
        public static final int attrEp = 3;
        public static final int attrEq = 0;
        public static final int attrEr = 0;
        public static final int attrEs = 11;
        /**
         * attrF is 0 like many neighbours; only the name distinguishes them.
         */
        public static final int attrF = 0;
        public static final int attrF1 = 7;
        public static final int attrF2 = 59;
        public static final int attrF3 = 111;
        public static final int attrF4 = 0;
        public static final int attrF5 = 0;
        public static final int attrF6 = 0;
        public static final int attrF7 = 27;
        public static final int attrF8 = 79;
        public static final int attrF9 = 20;
        public static final int attrFa = 72;
        public static final int attrFb = 29;
        public static final int attrFc = 81;
        public static final int attrFe = 1;
        public static final int attrFf = 7;
        public static final int attrFg = 6;
        public static final int attrFh = 26;
        public static final int attrFj = 0;
        public static final int attrFk = 0;
        public static final int attrFl = 5;
        public static final int attrFm = 0;
        public static final int attrFn = 3;
        public static final int attrFo = 0;
        public static final int attrFp = 4;
        public static final int attrFq = 0;
        public static final int attrFr = 0;
        public static final int attrFs = 12;
        public static final int attrFt = 0;
        public static final int attrG0 = 0;
        public static final int attrG1 = 8;
        public static final int attrG2 = 60;
        public static final int attrG3 = 112;
        public static final int attrG4 = 0;
        public static final int attrG5 = 0;
        public static final int attrG6 = 0;
        public static final int attrG7 = 28;
        public static final int attrG8 = 80;
        public static final int attrG9 = 21;
        public static final int attrGa = 73;
        public static final int attrGb = 30;
        public static final int attrGc = 82;
        public static final int attrGd = 0;
        public static final int attrGe = 2;
        public static final int attrGf = 8;
        public static final int attrGg = 7;
        public static final int attrGh = 27;
        public static final int attrGi = 0;
        public static final int attrGj = 0;
        public static final int attrGm = 0;
        public static final int attrGn = 4;
        public static final int attrGo = 0;
        public static final int attrGp = 5;
        public static final int attrGq = 0;
        public static final int attrGr = 0;
        public static final int attrGs = 13;
        public static final int attrGt = 1;
        public static final int attrH = 0;
        public static final int attrH0 = 0;
        public static final int attrH1 = 9;
        public static final int attrH2 = 61;
        public static final int attrH3 = 113;
        public static final int attrH4 = 0;
        public static final int attrH5 = 0;
        public static final int attrH6 = 0;
        public static final int attrH7 = 29;
        public static final int attrH8 = 81;
        public static final int attrH9 = 22;
        public static final int attrHa = 74;
        public static final int attrHb = 31;
        public static final int attrHc = 83;
        public static final int attrHd = 1;
        public static final int attrHe = 3;
        public static final int attrHf = 9;
        public static final int attrHg = 8;
        public static final int attrHh = 28;
        public static final int attrHi = 1;
        public static final int attrHj = 0;
        public static final int attrHk = 0;
        public static final int attrHl = 0;
        public static final int attrHm = 0;
        public static final int attrHn = 5;
        public static final int attrHr = 0;
        public static final int attrHs = 14;
        public static final int attrHt = 2;
        public static final int attrI1 = 10;
        public static final int attrI2 = 62;
        public static final int attrI3 = 114;
        public static final int attrI4 = 0;
        public static final int attrI5 = 0;
        public static final int attrI6 = 0;
        public static final int attrI7 = 30;
        public static final int attrI8 = 82;
        public static final int attrI9 = 23;
        public static final int attrIa = 75;
        public static final int attrIb = 32;
        public static final int attrIc = 84;
        public static final int attrId = 2;
        public static final int attrIe = 4;
        public static final int attrIf = 10;
        public static final int attrIg = 9;
        public static final int attrIh = 29;
        public static final int attrIi = 2;
        public static final int attrIj = 0;
        public static final int attrIk = 0;
        public static final int attrIl = 1;
        public static final int attrIm = 0;
        public static final int attrIn = 6;
        public static final int attrIo = 0;
        public static final int attrIp = 0;
        public static final int attrIq = 0;
        public static final int attrIr = 0;
        public static final int attrIs = 15;
        public static final int attrIt = 3;
        public static final int attrJ0 = 0;
        public static final int attrJ1 = 11;
        public static final int attrJ2 = 63;
        public static final int attrJ3 = 115;
        public static final int attrJ4 = 0;
        public static final int attrJ5 = 0;
        public static final int attrJ6 = 0;
        public static final int attrJ7 = 31;
        public static final int attrJ8 = 83;
        public static final int attrJ9 = 24;
        public static final int attrJa = 76;
        public static final int attrJb = 33;
        public static final int attrJc = 85;
        public static final int attrJd = 3;
        public static final int attrJe = 5;
        public static final int attrJf = 11;
        public static final int attrJg = 10;
        public static final int attrJh = 30;
        public static final int attrJi = 3;
        public static final int attrJj = 5;
        public static final int attrJk = 0;
        public static final int attrJl = 2;
        public static final int attrJm = 0;
        public static final int attrJn = 7;
        public static final int attrJo = 1;
        public static final int attrJq = 0;
        public static final int attrJr = 0;
        public static final int attrJs = 16;
        public static final int attrJt = 4;
        public static final int attrK = 0;
        public static final int attrK0 = 1;
        public static final int attrK1 = 12;
        public static final int attrK2 = 64;
        public static final int attrK3 = 116;
        public static final int attrK4 = 0;
        public static final int attrK5 = 0;
        public static final int attrK6 = 0;
        public static final int attrK7 = 32;
        public static final int attrK8 = 84;
        public static final int attrK9 = 25;
        public static final int attrKa = 77;
        public static final int attrKb = 34;
        public static final int attrKc = 86;
        public static final int attrKd = 4;
        public static final int attrKe = 6;
        public static final int attrKf = 12;
        public static final int attrKg = 11;
        public static final int attrKh = 31;
        public static final int attrKj = 0;
        public static final int attrKl = 3;
        public static final int attrKm = 0;
        public static final int attrKn = 8;
        public static final int attrKo = 0;
        public static final int attrKp = 0;
        public static final int attrKq = 0;
        public static final int attrKr = 0;
        public static final int attrKs = 17;
        public static final int attrL = 1;
        public static final int attrL0 = 2;
        public static final int attrL1 = 13;
        public static final int attrL2 = 65;
        public static final int attrL3 = 117;
        public static final int attrL4 = 0;
        public static final int attrL5 = 0;
        public static final int attrL6 = 0;
        public static final int attrL7 = 33;
        public static final int attrL8 = 85;
        public static final int attrL9 = 26;
        public static final int attrLa = 78;
        public static final int attrLb = 35;
        public static final int attrLc = 87;
        public static final int attrLd = 5;
        public static final int attrLe = 7;
        public static final int attrLf = 13;
        public static final int attrLg = 12;
        public static final int attrLh = 32;
        public static final int attrLi = 0;
        public static final int attrLj = 0;
        public static final int attrLk = 0;
        public static final int attrLl = 4;
        public static final int attrLm = 0;
        public static final int attrLn = 9;
        public static final int attrLo = 0;
        public static final int attrLq = 0;
        public static final int attrLr = 0;
        public static final int attrLs = 18;
        public static final int attrLt = 0;
        public static final int attrM = 2;
        public static final int attrM0 = 3;
        public static final int attrM1 = 14;
        public static final int attrM2 = 66;
        public static final int attrM3 = 118;
        public static final int attrM4 = 0;
        public static final int attrM5 = 0;
        public static final int attrM6 = 0;
        public static final int attrM7 = 34;
        public static final int attrM8 = 86;
        public static final int attrM9 = 27;
        public static final int attrMa = 79;
        public static final int attrMb = 36;
        public static final int attrMc = 88;
        public static final int attrMd = 6;
        public static final int attrMe = 8;
        public static final int attrMf = 14;
        public static final int attrMg = 13;
        public static final int attrMh = 33;
        public static final int attrMi = 0;
        public static final int attrMj = 0;
        public static final int attrMk = 1;
        public static final int attrMl = 5;
        public static final int attrMm = 0;
        public static final int attrMn = 10;
        public static final int attrMo = 0;
        public static final int attrMp = 0;
        public static final int attrMq = 0;
        public static final int attrMr = 0;
        public static final int attrMs = 19;
        public static final int attrMt = 1;
        public static final int attrN = 3;
        public static final int attrN1 = 15;
        public static final int attrN2 = 67;
        public static final int attrN3 = 119;
        public static final int attrN4 = 0;
        public static final int attrN5 = 0;
        public static final int attrN6 = 0;
        public static final int attrN7 = 35;
        public static final int attrN8 = 87;
        public static final int attrN9 = 28;
        public static final int attrNa = 80;
        public static final int attrNb = 37;
        public static final int attrNc = 89;
        public static final int attrNd = 7;
        public static final int attrNe = 9;
        public static final int attrNf = 15;
        public static final int attrNg = 14;
        public static final int attrNh = 34;
        public static final int attrNj = 0;
        public static final int attrNk = 2;
        public static final int attrNm = 0;
        public static final int attrNn = 11;
        public static final int attrNo = 0;
        public static final int attrNp = 1;
        public static final int attrNq = 0;
        public static final int attrNr = 0;
        public static final int attrNs = 20;
        public static final int attrNt = 2;
        public static final int attrO = 4;
        public static final int attrO0 = 0;
        public static final int attrO1 = 16;
        public static final int attrO2 = 68;
        public static final int attrO3 = 120;
        public static final int attrO4 = 0;
        public static final int attrO5 = 0;
        public static final int attrO6 = 0;
        public static final int attrO7 = 36;
        public static final int attrO8 = 88;
        public static final int attrO9 = 29;
        public static final int attrOa = 81;
        public static final int attrOb = 38;
        public static final int attrOc = 90;
        public static final int attrOf = 16;
        public static final int attrOg = 15;
        public static final int attrOh = 35;
        public static final int attrOi = 0;
        public static final int attrOk = 3;
        public static final int attrOl = 0;
        public static final int attrOm = 0;
        public static final int attrOo = 0;
        public static final int attrOp = 2;
        public static final int attrOq = 0;
        public static final int attrOr = 0;
        public static final int attrOs = 21;
        public static final int attrOt = 3;
        public static final int attrP = 5;
        public static final int attrP0 = 1;
        public static final int attrP1 = 17;
        public static final int attrP2 = 69;
        public static final int attrP3 = 121;
        public static final int attrP4 = 0;
        public static final int attrP5 = 0;
        public static final int attrP7 = 37;
        public static final int attrP8 = 89;
        public static final int attrP9 = 30;
        public static final int attrPa = 82;
        public static final int attrPb = 39;
        public static final int attrPc = 91;
        public static final int attrPd = 0;
        public static final int attrPe = 0;
        public static final int attrPf = 17;
        public static final int attrPg = 16;
        public static final int attrPh = 36;
        public static final int attrPi = 1;
        public static final int attrPj = 0;
        public static final int attrPk = 4;
        public static final int attrPl = 1;
        public static final int attrPm = 21;
        public static final int attrPn = 0;
        public static final int attrPo = 0;
        public static final int attrPp = 3;
        public static final int attrPq = 0;
        public static final int attrPr = 0;
        public static final int attrPs = 22;
        public static final int attrPt = 4;
        public static final int attrQ0 = 2;
        public static final int attrQ1 = 18;
        public static final int attrQ2 = 70;
        public static final int attrQ3 = 122;
        public static final int attrQ4 = 0;
        public static final int attrQ5 = 0;
        public static final int attrQ6 = 0;
        public static final int attrQ7 = 38;
        public static final int attrQ8 = 90;
        public static final int attrQ9 = 31;
        public static final int attrQa = 83;
        public static final int attrQb = 40;
        public static final int attrQc = 92;
        public static final int attrQd = 1;
        public static final int attrQe = 0;
        public static final int attrQg = 17;
        public static final int attrQh = 37;
        public static final int attrQj = 0;
        public static final int attrQk = 5;
        public static final int attrQm = 22;
        public static final int attrQo = 0;
        public static final int attrQp = 4;
        public static final int attrQq = 0;
        public static final int attrQr = 0;
        public static final int attrQs = 23;
        public static final int attrR = 0;
        public static final int attrR0 = 3;
        public static final int attrR1 = 19;
        public static final int attrR2 = 71;
        public static final int attrR3 = 123;
        public static final int attrR4 = 0;
        public static final int attrR5 = 0;
        public static final int attrR6 = 0;
        public static final int attrR7 = 39;
        public static final int attrR8 = 91;
        public static final int attrR9 = 32;
        public static final int attrRa = 84;
        public static final int attrRb = 41;
        public static final int attrRc = 93;
        public static final int attrRd = 0;
        public static final int attrRe = 0;
        public static final int attrRf = 0;
        public static final int attrRg = 18;
        public static final int attrRh = 38;
        public static final int attrRi = 0;
        public static final int attrRj = 0;
        public static final int attrRl = 0;
        public static final int attrRn = 0;
        public static final int attrRo = 0;
        public static final int attrRp = 5;
        public static final int attrRq = 0;
        public static final int attrRr = 0;
        public static final int attrRs = 24;
        public static final int attrRt = 0;
        public static final int attrS = 1;
        public static final int attrS1 = 20;
        public static final int attrS2 = 72;
        public static final int attrS3 = 124;
        public static final int attrS4 = 0;
        public static final int attrS5 = 0;
        public static final int attrS7 = 40;
        public static final int attrS8 = 92;
        public static final int attrS9 = 33;
        public static final int attrSa = 85;
        public static final int attrSb = 42;
        public static final int attrSc = 94;
        public static final int attrSd = 0;
        public static final int attrSf = 1;
        public static final int attrSg = 19;
        public static final int attrSh = 39;
        public static final int attrSi = 0;
        public static final int attrSj = 0;
        public static final int attrSk = 0;
        public static final int attrSl = 1;
        public static final int attrSm = 0;
        public static final int attrSo = 0;
        public static final int attrSp = 6;
        public static final int attrSq = 0;
        public static final int attrSr = 0;
        public static final int attrSs = 25;
        public static final int attrSt = 1;
        public static final int attrT0 = 0;
        public static final int attrT1 = 21;
        public static final int attrT2 = 73;
        public static final int attrT3 = 125;
        public static final int attrT4 = 17;
        public static final int attrT5 = 0;
        public static final int attrT6 = 0;
        public static final int attrT7 = 41;
        public static final int attrT8 = 93;
        public static final int attrT9 = 34;
        public static final int attrTa = 86;
        public static final int attrTb = 43;
        public static final int attrTc = 95;
        public static final int attrTd = 0;
        public static final int attrTe = 0;
        public static final int attrTf = 2;
        public static final int attrTh = 40;
        public static final int attrTi = 0;
        public static final int attrTj = 0;
        public static final int attrTk = 1;
        public static final int attrTl = 2;
        public static final int attrTm = 1;
        public static final int attrTn = 0;
        public static final int attrTo = 0;
        public static final int attrTp = 7;
        public static final int attrTq = 11;
        public static final int attrTr = 0;
        public static final int attrTs = 26;
        public static final int attrTt = 2;
        public static final int attrU = 0;
        public static final int attrU0 = 1;
        public static final int attrU1 = 22;
        public static final int attrU2 = 74;
        public static final int attrU3 = 126;
        public static final int attrU5 = 0;
        public static final int attrU6 = 1;
        public static final int attrU7 = 42;
        public static final int attrU8 = 94;
        public static final int attrU9 = 35;
        public static final int attrUa = 87;
        public static final int attrUb = 44;
        public static final int attrUc = 96;
        public static final int attrUd = 0;
        public static final int attrUe = 1;
        public static final int attrUf = 3;
        public static final int attrUg = 0;
        public static final int attrUh = 41;
        public static final int attrUi = 0;
        public static final int attrUj = 0;
        public static final int attrUk = 2;
        public static final int attrUl = 3;
        public static final int attrUn = 1;
        public static final int attrUo = 0;
        public static final int attrUp = 8;
        public static final int attrUq = 0;
        public static final int attrUr = 0;
        public static final int attrUs = 27;
        public static final int attrV = 1;
        public static final int attrV0 = 2;
        public static final int attrV1 = 23;
        public static final int attrV2 = 75;
        public static final int attrV4 = 0;
        public static final int attrV5 = 0;
        public static final int attrV6 = 2;
        public static final int attrV7 = 43;
        public static final int attrV8 = 95;
        public static final int attrV9 = 36;
        public static final int attrVa = 88;
        public static final int attrVb = 45;
        public static final int attrVc = 97;
        public static final int attrVe = 2;
        public static final int attrVf = 4;
        public static final int attrVg = 1;
        public static final int attrVh = 42;
        public static final int attrVj = 0;
        public static final int attrVk = 3;
        public static final int attrVl = 4;
        public static final int attrVm = 0;
        public static final int attrVn = 2;
        public static final int attrVo = 0;
        public static final int attrVp = 9;
        public static final int attrVq = 13;
        public static final int attrVr = 0;
        public static final int attrVs = 28;
        public static final int attrVt = 0;
        public static final int attrW = 2;
        public static final int attrW0 = 3;
        public static final int attrW1 = 24;
        public static final int attrW2 = 76;
        public static final int attrW3 = 0;
        public static final int attrW5 = 0;
        public static final int attrW6 = 3;
        public static final int attrW7 = 44;
        public static final int attrW8 = 96;
        public static final int attrW9 = 37;
        public static final int attrWa = 89;
        public static final int attrWb = 46;
        public static final int attrWc = 98;
        public static final int attrWd = 0;
        public static final int attrWe = 3;
        public static final int attrWf = 5;
        public static final int attrWg = 2;
        public static final int attrWh = 43;
        public static final int attrWi = 0;
        public static final int attrWj = 0;
        public static final int attrWk = 4;
        public static final int attrWl = 5;
        public static final int attrWm = 1;
        public static final int attrWn = 3;
        public static final int attrWo = 0;
        public static final int attrWp = 10;
        public static final int attrWq = 0;
        public static final int attrWr = 0;
        public static final int attrWs = 29;
        public static final int attrX = 3;
        public static final int attrX0 = 4;
        public static final int attrX1 = 25;
        public static final int attrX2 = 77;
        public static final int attrX3 = 0;
        public static final int attrX4 = 0;
        public static final int attrX5 = 38;
        public static final int attrX6 = 4;
        public static final int attrX7 = 45;
        public static final int attrX8 = 97;
        public static final int attrX9 = 38;
        public static final int attrXa = 90;
        public static final int attrXb = 47;
        public static final int attrXc = 99;
        public static final int attrXd = 0;
        public static final int attrXe = 4;
        public static final int attrXf = 6;
        public static final int attrXg = 3;
        public static final int attrXh = 44;
        public static final int attrXi = 1;
        public static final int attrXj = 0;
        public static final int attrXk = 5;
        public static final int attrXm = 2;
        public static final int attrXn = 4;
        public static final int attrXo = 0;
        public static final int attrXp = 11;
        public static final int attrXq = 15;
        public static final int attrXr = 0;
        public static final int attrXt = 0;
        public static final int attrY = 4;
        public static final int attrY0 = 5;
        public static final int attrY1 = 26;
        public static final int attrY2 = 78;
        public static final int attrY3 = 0;
        public static final int attrY4 = 1;
        public static final int attrY5 = 0;
        public static final int attrY7 = 46;
        public static final int attrY8 = 98;
        public static final int attrY9 = 39;
        public static final int attrYb = 48;
        public static final int attrYc = 100;
        public static final int attrYe = 5;
        public static final int attrYf = 7;
        public static final int attrYg = 4;
        public static final int attrYh = 45;
        public static final int attrYi = 2;
        public static final int attrYj = 0;
        public static final int attrYk = 6;
        public static final int attrYl = 0;
        public static final int attrYm = 3;
        public static final int attrYn = 5;
        public static final int attrYo = 0;
        public static final int attrYp = 12;
        public static final int attrYr = 0;
        public static final int attrYs = 0;
        public static final int attrYt = 1;
        public static final int attrZ = 5;
        public static final int attrZ0 = 6;
        public static final int attrZ1 = 27;
        public static final int attrZ2 = 79;
        public static final int attrZ3 = 0;
        public static final int attrZ4 = 2;
        public static final int attrZ5 = 0;
        public static final int attrZ6 = 0;
        public static final int attrZ7 = 47;
        public static final int attrZ8 = 99;
        public static final int attrZ9 = 40;
        public static final int attrZa = 0;
        public static final int attrZb = 49;
        public static final int attrZc = 101;
        public static final int attrZd = 0;
        public static final int attrZe = 6;
        public static final int attrZf = 8;
        public static final int attrZg = 5;
        public static final int attrZh = 46;
        public static final int attrZi = 3;
        public static final int attrZk = 7;
        public static final int attrZl = 1;
        public static final int attrZm = 4;
        public static final int attrZn = 6;
        public static final int attrZo = 0;
        public static final int attrZp = 13;
        public static final int attrZq = 0;
        public static final int attrZr = 0;
        public static final int attrZs = 0;
        public static final int attrZt = 2;
        public static final int attra0 = 6;
        public static final int attra2 = 28;
        public static final int attra3 = 80;
        public static final int attra4 = 0;
        public static final int attra5 = 0;
        public static final int attra6 = 0;
        public static final int attra7 = 1;
        public static final int attra8 = 48;
        public static final int attra9 = 100;
        public static final int attraa = 41;
        public static final int attrab = 1;
        public static final int attrac = 50;
        public static final int attrad = 102;
        public static final int attrae = 0;
        public static final int attraf = 7;
        public static final int attrag = 9;
        public static final int attrah = 6;
        public static final int attrai = 47;
        public static final int attraj = 4;
        public static final int attrak = 0;
        public static final int attral = 8;
        public static final int attran = 5;
        public static final int attrao = 7;
        public static final int attrap = 0;
        public static final int attras = 0;
        public static final int attrat = 0;
        public static final int attrb = 0;
        public static final int attrb0 = 7;
        public static final int attrb1 = 0;
        public static final int attrb2 = 29;
        public static final int attrb3 = 81;
        public static final int attrb4 = 0;
        public static final int attrb5 = 4;
        public static final int attrb7 = 2;
        public static final int attrb8 = 49;
        public static final int attrb9 = 101;
        public static final int attrba = 42;
        public static final int attrbc = 51;
        public static final int attrbd = 103;
        public static final int attrbe = 0;
        public static final int attrbf = 8;
        public static final int attrbg = 10;
        public static final int attrbh = 7;
        public static final int attrbi = 48;
        public static final int attrbk = 0;
        public static final int attrbl = 9;
        public static final int attrbm = 0;
        public static final int attrbn = 6;
        public static final int attrbo = 8;
        public static final int attrbp = 0;
        public static final int attrbq = 0;
        public static final int attrbr = 0;
        public static final int attrbs = 0;
        public static final int attrbt = 0;
        public static final int attrc = 1;
        public static final int attrc1 = 1;
        public static final int attrc2 = 30;
        public static final int attrc3 = 82;
        public static final int attrc4 = 0;
        public static final int attrc5 = 5;
        public static final int attrc6 = 0;
        public static final int attrc7 = 3;
        public static final int attrc8 = 50;
        public static final int attrc9 = 102;
        public static final int attrca = 43;
        public static final int attrcb = 0;
        public static final int attrcc = 52;
        public static final int attrcd = 104;
        public static final int attrce = 0;
        public static final int attrcf = 9;
        public static final int attrcg = 11;
        public static final int attrch = 8;
        public static final int attrci = 49;
        public static final int attrcj = 0;
        public static final int attrck = 0;
        public static final int attrcl = 10;
        public static final int attrcm = 1;
        public static final int attrcn = 7;
        public static final int attrco = 9;
        public static final int attrcp = 0;
        public static final int attrcr = 0;
        public static final int attrcs = 0;
        public static final int attrct = 0;
        public static final int attrd = 2;
        public static final int attrd0 = 0;
        public static final int attrd1 = 2;
        public static final int attrd2 = 31;
        public static final int attrd3 = 83;
        public static final int attrd5 = 6;
        public static final int attrd6 = 0;
        public static final int attrd8 = 51;
        public static final int attrd9 = 103;
        public static final int attrda = 44;
        public static final int attrdb = 1;
        public static final int attrdc = 53;
        public static final int attrdd = 105;
        public static final int attrde = 0;
        public static final int attrdf = 10;
        public static final int attrdg = 12;
        public static final int attrdh = 9;
    
        // Moved from ResourceIds.8.java.

        // Each index constant is a position in the attribute array whose name it starts with.
        public static final int attrSet13_0 = 0;
        /**
         * Worked example of the rule above: attrSet15[15] is 2130968749. attrSet15 has 42
         * elements, indices 0 to 41, so any index from 42 up would throw
         * ArrayIndexOutOfBoundsException.
         */
        public static final int attrSet15_15 = 15;
        /**
         * attrSet20[5] is 2130968951, the value of AttrResourceIds.Song_resource.
         */
        public static final int attrSet20_5 = 5;
        /**
         * attrSet54[0] is 2130968735, the value of AttrResourceIds.PODS.
         */
        public static final int attrSet54_0 = 0;
        /**
         * attrSet61 is {16842804, 16844159, 2130969173}, so this index picks 16842804.
         */
        public static final int attrSet61_0 = 0;
        /**
         * attrSet74[6] is 2130969063; attrSet74 has 23 elements, indices 0 to 22.
         */
        public static final int attrSet74_6 = 6;
        /**
         * attrSet88[4] is 2130968826, the value of AttrResourceIds.GenreArtists_lengthTracks.
         */
        public static final int attrSet88_4 = 4;
        /**
         * attrSet98[19] is 2130969543; attrSet98 counts up from 2130969524 at index 0, so indices
         * 0 to 22 match value minus 2130969524, but the last three elements skip 2130969547 and
         * are 2130969548 to 2130969550.
         */
        public static final int attrSet98_19 = 19;
        /**
         * attrsFont[25] is 2130968931. attrsFont has 65 elements, so the highest valid index is
         * 64.
         */
        public static final int attrsFont_25 = 25;
        public static final int attrSet15_16 = 16;
        public static final int attrSet20_6 = 6;
        public static final int attrSet54_1 = 1;
        public static final int attrSet61_1 = 1;
        public static final int attrSet74_7 = 7;
        public static final int attrSet88_5 = 5;
        public static final int attrSet98_20 = 20;
        public static final int attrsFont_26 = 26;
        /**
         * attrsCorner[0] is 16843039; attrsCorner has 18 elements, indices 0 to 17.
         */
        public static final int attrsCorner_0 = 0;
        public static final int attrSet15_17 = 17;
        public static final int attrSet20_7 = 7;
        /**
         * attrSet54 has 3 elements, so 2 is its last index; attrSet54[2] is 2130969465.
         */
        public static final int attrSet54_2 = 2;
        /**
         * attrSet61[2] is 2130969173, the last element of that three-element array.
         */
        public static final int attrSet61_2 = 2;
        public static final int attrSet74_8 = 8;
        public static final int attrSet88_6 = 6;
        public static final int attrSet98_21 = 21;
        public static final int attrsFont_27 = 27;
        public static final int attrsCorner_1 = 1;
        public static final int attrSet15_18 = 18;
        public static final int attrSet20_8 = 8;
        public static final int attrSet74_9 = 9;
        public static final int attrSet98_22 = 22;
        public static final int attrsFont_28 = 28;
        /**
         * attrsCorner[2] is 2130968659, the first identifier in attrsCorner after its two smaller
         * leading values.
         */
        public static final int attrsCorner_2 = 2;
        public static final int attrSet15_19 = 19;
        public static final int attrSet20_9 = 9;
        /**
         * attrSet62[0] is 2130968769, the value of AttrResourceIds.Artist_length.
         */
        public static final int attrSet62_0 = 0;
        public static final int attrSet74_10 = 10;
        public static final int attrSet98_23 = 23;
        public static final int attrsFont_29 = 29;
        public static final int attrsCorner_3 = 3;
        public static final int attrSet15_20 = 20;
        public static final int attrSet20_10 = 10;
        /**
         * attrsDrawable[1] is 2130968866; no index constant for position 0 is declared, though
         * attrsDrawable[0] exists and is 16843277.
         */
        public static final int attrsDrawable_1 = 1;
        public static final int attrSet62_1 = 1;
        public static final int attrSet74_11 = 11;
        /**
         * attrSet88[9] is 2130969499; no attrSet88_7 or attrSet88_8 constant exists, although
         * those positions hold 2130969442 and 2130969445.
         */
        public static final int attrSet88_9 = 9;
        /**
         * attrSet98[24] is 2130969549.
         */
        public static final int attrSet98_24 = 24;
        public static final int attrsFont_30 = 30;
        /**
         * attrSet6 is {2130969167, 2130969168}, so this index picks 2130969167.
         */
        public static final int attrSet6_0 = 0;
        public static final int attrsCorner_4 = 4;
        public static final int attrSet15_21 = 21;
        public static final int attrSet20_11 = 11;
        public static final int attrsDrawable_2 = 2;
        public static final int attrSet74_12 = 12;
        public static final int attrSet88_10 = 10;
        /**
         * attrSet98 has 26 elements, so 25 is its last index; attrSet98[25] is 2130969550.
         */
        public static final int attrSet98_25 = 25;
        public static final int attrsFont_31 = 31;
        public static final int attrSet6_1 = 1;
        public static final int attrsCorner_5 = 5;
        public static final int attrSet15_22 = 22;
        public static final int attrSet20_12 = 12;
        public static final int attrsDrawable_3 = 3;
        /**
         * attrSet63[0] is 2130969308.
         */
        public static final int attrSet63_0 = 0;
        public static final int attrSet74_13 = 13;
        public static final int attrsFont_32 = 32;
        public static final int attrsCorner_6 = 6;
        public static final int attrSet15_23 = 23;
        public static final int attrSet20_13 = 13;
        public static final int attrsDrawable_4 = 4;
        /**
         * attrSet63[1] is 2130969504, the value of AttrResourceIds.ArtistUrl_url.
         */
        public static final int attrSet63_1 = 1;
        public static final int attrSet74_14 = 14;
        /**
         * attrsAnimation[0] is 16842766; attrsAnimation has 22 elements, indices 0 to 21.
         */
        public static final int attrsAnimation_0 = 0;
        /**
         * attrSet99[0] is 16842901; attrSet99 has 16 elements, indices 0 to 15.
         */
        public static final int attrSet99_0 = 0;
        public static final int attrsFont_33 = 33;
        public static final int attrsCorner_7 = 7;
        public static final int attrSet15_24 = 24;
        public static final int attrSet20_14 = 14;
        public static final int attrSet63_2 = 2;
        public static final int attrSet74_15 = 15;
        public static final int attrSet99_1 = 1;
        public static final int attrsFont_34 = 34;
        public static final int attrsCorner_8 = 8;
        public static final int attrSet15_25 = 25;
        public static final int attrSet20_15 = 15;
        /**
         * attrsDrawable[6] is 2130969387; position 5 has no index constant here.
         */
        public static final int attrsDrawable_6 = 6;
        public static final int attrSet74_16 = 16;
        public static final int attrsAnimation_2 = 2;
        public static final int attrSet99_2 = 2;
        public static final int attrsFont_35 = 35;
        public static final int attrsCorner_9 = 9;
        public static final int attrSet15_26 = 26;
        public static final int attrSet20_16 = 16;
        /**
         * attrSet48 is {2130969045, 2130969049}, so this index picks 2130969045.
         */
        public static final int attrSet48_0 = 0;
        public static final int attrsDrawable_7 = 7;
        public static final int attrSet74_17 = 17;
        public static final int attrsAnimation_3 = 3;
        public static final int attrSet99_3 = 3;
        public static final int attrsFont_36 = 36;
        public static final int attrsCorner_10 = 10;
        public static final int attrSet15_27 = 27;
        public static final int attrSet20_17 = 17;
        public static final int attrSet48_1 = 1;
        public static final int attrsDrawable_8 = 8;
        public static final int attrSet74_18 = 18;
        public static final int attrsAnimation_4 = 4;
        public static final int attrSet99_4 = 4;
        public static final int attrsFont_37 = 37;
        public static final int attrsCorner_11 = 11;
        public static final int attrSet15_28 = 28;
        public static final int attrSet20_18 = 18;
        public static final int attrsDrawable_9 = 9;
        public static final int attrSet74_19 = 19;
        public static final int attrsAnimation_5 = 5;
        public static final int attrSet99_5 = 5;
        public static final int attrsFont_38 = 38;
        public static final int attrsCorner_12 = 12;
        public static final int attrSet15_29 = 29;
        /**
         * attrSet20 has 20 elements, so 19 is its last index; attrSet20[19] is 2130969655.
         */
        public static final int attrSet20_19 = 19;
        /**
         * attrSet74[20] is 2130969256, the highest attrSet74 index declared among these constants
         * although the array has 23 elements.
         */
        public static final int attrSet74_20 = 20;
        public static final int attrsAnimation_6 = 6;
        public static final int attrSet99_6 = 6;
        public static final int attrsFont_39 = 39;
        public static final int attrsCorner_13 = 13;
        public static final int attrSet15_30 = 30;
        /**
         * attrsScroll[0] is 2130968781, the value of AttrResourceIds.List_id.
         */
        public static final int attrsScroll_0 = 0;
        /**
         * attrSet35[0] is 16843017; attrSet35 has three elements.
         */
        public static final int attrSet35_0 = 0;
        public static final int attrSet55_0 = 0;
        /**
         * attrSet84 has one element, 2130969054, so 0 is its only valid index.
         */
        public static final int attrSet84_0 = 0;
        public static final int attrsAnimation_7 = 7;
        public static final int attrSet99_7 = 7;
        public static final int attrsFont_40 = 40;
        public static final int attrsCorner_14 = 14;
        public static final int attrSet15_31 = 31;
        /**
         * attrSet21 is {2130969103, 2130969104}, so this index picks 2130969103.
         */
        public static final int attrSet21_0 = 0;
        public static final int attrSet35_1 = 1;
        public static final int attrSet55_1 = 1;
        public static final int attrsAnimation_8 = 8;
        public static final int attrSet99_8 = 8;
        public static final int attrsFont_41 = 41;
        public static final int attrsCorner_15 = 15;
        public static final int attrSet15_32 = 32;
        public static final int attrSet21_1 = 1;
        /**
         * attrsScroll[2] is 2130968956, the value of AttrResourceIds.Song_name; attrsScroll_1 is
         * not declared.
         */
        public static final int attrsScroll_2 = 2;
        public static final int attrSet35_2 = 2;
        /**
         * attrSet50[0] is 2130968652, the value of AttrResourceIds.Album_trackId.
         */
        public static final int attrSet50_0 = 0;
        public static final int attrSet55_2 = 2;
        /**
         * attrSet85 has one element, 2130968675, so 0 is its only valid index.
         */
        public static final int attrSet85_0 = 0;
        public static final int attrsAnimation_9 = 9;
        public static final int attrSet99_9 = 9;
        public static final int attrsFont_42 = 42;
        /**
         * attrsCorner[16] is 2130969442; index 17 also exists and holds 2130969445, but no
         * attrsCorner_17 constant is declared.
         */
        public static final int attrsCorner_16 = 16;
        public static final int attrSet15_33 = 33;
        public static final int attrsScroll_3 = 3;
        public static final int attrSet50_1 = 1;
        public static final int attrSet55_3 = 3;
        public static final int attrsAnimation_10 = 10;
        public static final int attrSet99_10 = 10;
        public static final int attrsFont_43 = 43;
        /**
         * attrSet15[34] is 2130969035.
         */
        public static final int attrSet15_34 = 34;
        public static final int attrsScroll_4 = 4;
        public static final int attrSet50_2 = 2;
        public static final int attrSet55_4 = 4;
        public static final int attrsAnimation_11 = 11;
        public static final int attrsFont_44 = 44;
        public static final int attrSet15_35 = 35;
        /**
         * attrsScroll has 6 elements, so 5 is its last index; attrsScroll[5] is 2130969461.
         */
        public static final int attrsScroll_5 = 5;
        /**
         * attrSet50 has 4 elements, so 3 is its last index; attrSet50[3] is 2130968655.
         */
        public static final int attrSet50_3 = 3;
        public static final int attrSet55_5 = 5;
        public static final int attrsAnimation_12 = 12;
        public static final int attrSet99_12 = 12;
        public static final int attrsFont_45 = 45;
        public static final int attrSet15_36 = 36;
        public static final int attrSet55_6 = 6;
        public static final int attrsAnimation_13 = 13;
        public static final int attrsFont_46 = 46;
        public static final int attrsIcon_0 = 0;
        /**
         * attrSet15[37] is 2130969442; attrSet15_38 is not declared, and the next constant jumps
         * to index 39.
         */
        public static final int attrSet15_37 = 37;
        public static final int attrSet30_0 = 0;
        public static final int attrSet55_7 = 7;
        public static final int attrsAnimation_14 = 14;
        /**
         * attrSet99[14] is 2130969555; attrSet99_13 and attrSet99_15 are not declared.
         */
        public static final int attrSet99_14 = 14;
        /**
         * attrsFont[47] is 2130969029; at attrsFont_44 to attrsFont_48 the array holds 2130969342
         * to 2130969346, the values of AlbumArtistResources_resources, Block_title,
         * AlbumArtistResources_lengthSongs, Island_name and Player_icon.
         */
        public static final int attrsFont_47 = 47;
        public static final int attrsIcon_1 = 1;
        public static final int attrSet30_1 = 1;
        public static final int attrSet55_8 = 8;
        public static final int attrsAnimation_15 = 15;
        public static final int attrsFont_48 = 48;
        public static final int attrsIcon_2 = 2;
        /**
         * attrSet15[39] is 2130969456.
         */
        public static final int attrSet15_39 = 39;
        public static final int attrSet55_9 = 9;
        public static final int attrsAnimation_16 = 16;
        public static final int attrsFont_49 = 49;
        /**
         * attrSet103[0] is 16842804; attrSet103 has 7 elements.
         */
        public static final int attrSet103_0 = 0;
        public static final int attrsIcon_3 = 3;
        public static final int attrSet15_40 = 40;
        /**
         * attrsColor[0] is 16842766; attrsColor has 17 elements, indices 0 to 16.
         */
        public static final int attrsColor_0 = 0;
        public static final int attrsAnimation_17 = 17;
        /**
         * attrSet100 has one element, 2130969581, so 0 is its only valid index.
         */
        public static final int attrSet100_0 = 0;
        public static final int attrsFont_50 = 50;
        public static final int attrSet103_1 = 1;
        public static final int attrsIcon_4 = 4;
        /**
         * attrsTint[3] is 2130968722, the value of AttrResourceIds.Global_id.
         */
        public static final int attrsTint_3 = 3;
        /**
         * attrSet15 has 42 elements, so 41 is its last index; attrSet15[41] is 2130969584.
         */
        public static final int attrSet15_41 = 41;
        public static final int attrsColor_1 = 1;
        /**
         * attrSet56[0] is 16843237; attrSet56 has 12 elements.
         */
        public static final int attrSet56_0 = 0;
        public static final int attrsAnimation_18 = 18;
        public static final int attrsFont_51 = 51;
        public static final int attrSet103_2 = 2;
        /**
         * Blank finals from here on are set in the static block below rather than by an
         * initializer; their values are still literals, so the only difference for callers is that
         * they are not compile-time constants and reading one initializes AttributeIndices.
         */
        public static final int attrsIcon_5;
        public static final int attrsColor_2;
        public static final int attrSet56_1;
        public static final int attrsAnimation_19;
        public static final int attrSet96_0;
        public static final int attrsFont_0;
        /**
         * Set to 52 in the static block; attrsFont[52] is 2130969374. No attrsFont_55 or
         * attrsFont_56 is declared, though indices 55 and 56 hold 2130969442 and 2130969445.
         */
        public static final int attrsFont_52;
        public static final int attrSet103_3;
        public static final int attrsIcon_6;
        public static final int attrSet16_0;
        public static final int attrsColor_3;
        public static final int attrSet52_0;
        public static final int attrSet56_2;
        public static final int attrsAnimation_20;
        public static final int attrsFont_1;
        public static final int attrsFont_53;
        public static final int attrSet103_4;
        public static final int attrSet16_1;
        public static final int attrsColor_4;
        public static final int attrSet56_3;
        public static final int attrsAnimation_21;
        public static final int attrSet97_0;
        public static final int attrsFont_2;
        public static final int attrsFont_54;
        public static final int attrSet103_5;
        public static final int attrSet16_2;
        public static final int attrsColor_5;
        public static final int attrSet53_0;
        public static final int attrSet56_4;
        public static final int attrSet97_1;
        public static final int attrsFont_3;
        public static final int attrSet103_6;
        public static final int attrsShadow_1;
        public static final int attrSet16_3;
        public static final int attrsColor_6;
        public static final int attrSet53_1;
        public static final int attrSet56_5;
        public static final int attrSet72_0;
        public static final int attrSet97_2;
        public static final int attrsFont_4;
        public static final int attrsShadow_2;
        public static final int attrSet16_4;
        public static final int attrsColor_7;
        public static final int attrSet53_2;
        public static final int attrSet56_6;
        public static final int attrSet72_1;
        public static final int attrsFont_5;
        /**
         * Set to 57 in the static block; attrsFont[57] is 2130969485.
         */
        public static final int attrsFont_57;
        public static final int attrsShadow_3;
        public static final int attrSet16_5;
        public static final int attrsColor_8;
        public static final int attrSet53_3;
        public static final int attrSet72_2;
        public static final int attrSet98_0;
        public static final int attrsFont_6;
        public static final int attrsFont_58;
        public static final int attrsShadow_4;
        public static final int attrSet16_6;
        public static final int attrsColor_9;
        public static final int attrSet53_4;
        public static final int attrSet72_3;
        public static final int attrSet98_1;
        public static final int attrsFont_7;
        public static final int attrsFont_59;
        public static final int attrsShadow_5;
        public static final int attrsColor_10;
        public static final int attrSet53_5;
        public static final int attrSet72_4;
        public static final int attrSet90_0;
        public static final int attrSet98_2;
        public static final int attrsFont_8;
        public static final int attrsFont_60;
        public static final int attrsShadow_6;
        public static final int attrSet17_0;
        public static final int attrsColor_11;
        public static final int attrSet53_6;
        public static final int attrSet56_10;
        public static final int attrSet72_5;
        public static final int attrSet90_1;
        public static final int attrSet98_3;
        public static final int attrsFont_9;
        public static final int attrsFont_61;
        public static final int attrsShadow_7;
        /**
         * Set to 0 in the static block; attrSet15[0] is 16842804, and attrSet15_2 is not declared.
         */
        public static final int attrSet15_0;
        public static final int attrSet17_1;
        public static final int attrsColor_12;
        public static final int attrSet53_7;
        public static final int attrSet56_11;
        public static final int attrSet72_6;
        public static final int attrSet87_0;
        public static final int attrSet90_2;
        public static final int attrSet98_4;
        public static final int attrsFont_10;
        public static final int attrsFont_62;
        public static final int attrsShadow_8;
        public static final int attrSet15_1;
        public static final int attrSet17_2;
        public static final int attrSet53_8;
        public static final int attrSet72_7;
        public static final int attrSet87_1;
        public static final int attrSet90_3;
        public static final int attrSet98_5;
        public static final int attrsFont_11;
        /**
         * Set to 63 in the static block; attrsFont[63] is 2130969509.
         */
        public static final int attrsFont_63;
        public static final int attrSet53_9;
        public static final int attrSet57_0;
        public static final int attrSet72_8;
        public static final int attrSet87_2;
        public static final int attrSet90_4;
        public static final int attrSet98_6;
        public static final int attrsFont_12;
        /**
         * Set to 64, the last index of the 65-element attrsFont; attrsFont[64] is 2130969510.
         */
        public static final int attrsFont_64;
        public static final int attrSet12_0;
        public static final int attrSet15_3;
        public static final int attrSet18_0;
        public static final int attrsColor_15;
        public static final int attrSet53_10;
        public static final int attrSet57_1;
        public static final int attrSet72_9;
        public static final int attrSet87_3;
        public static final int attrSet90_5;
        public static final int attrSet98_7;
        public static final int attrsFont_13;
        public static final int attrSet12_1;
        public static final int attrSet15_4;
        public static final int attrSet18_1;
        public static final int attrsColor_16;
        public static final int attrSet53_11;
        public static final int attrSet72_10;
        public static final int attrSet87_4;
        public static final int attrSet90_6;
        public static final int attrSet98_8;
        public static final int attrsFont_14;
        public static final int attrSet101_0;
        public static final int attrSet12_2;
        public static final int attrSet15_5;
        public static final int attrSet53_12;
        public static final int attrSet58_0;
        public static final int attrSet87_5;
        public static final int attrSet90_7;
        public static final int attrSet98_9;
        public static final int attrsFont_15;
        public static final int attrSet101_1;
        public static final int attrSet12_3;
        public static final int attrSet15_6;
        public static final int attrSet19_0;
        public static final int attrSet31_0;
        public static final int attrSet53_13;
        public static final int attrSet58_1;
        public static final int attrSet73_0;
        public static final int attrSet87_6;
        public static final int attrSet98_10;
        public static final int attrsFont_16;
        public static final int attrSet101_2;
        public static final int attrSet4_0;
        public static final int attrSet12_4;
        public static final int attrSet15_7;
        public static final int attrSet19_1;
        public static final int attrSet53_14;
        public static final int attrSet73_1;
        public static final int attrSet87_7;
        public static final int attrSet98_11;
        public static final int attrsFont_17;
        public static final int attrSet4_1;
        public static final int attrSet12_5;
        public static final int attrSet15_8;
        public static final int attrSet19_2;
        public static final int attrSet32_0;
        public static final int attrSet39_0;
        public static final int attrSet53_15;
        public static final int attrSet59_0;
        public static final int attrSet87_8;
        public static final int attrSet98_12;
        public static final int attrsFont_18;
        public static final int attrSet4_2;
        public static final int attrSet12_6;
        public static final int attrSet15_9;
        public static final int attrSet32_1;
        public static final int attrSet39_1;
        public static final int attrSet53_16;
        public static final int attrSet59_1;
        public static final int attrSet74_0;
        public static final int attrSet80_0;
        public static final int attrSet87_9;
        public static final int attrSet98_13;
        public static final int attrsFont_19;
        public static final int attrSet4_3;
        public static final int attrSet12_7;
        public static final int attrSet15_10;
        /**
         * Set to 0 in the static block; attrSet20[0] is 2130968782, the value of
         * AttrResourceIds.Album_albumId.
         */
        public static final int attrSet20_0;
        public static final int attrSet39_2;
        public static final int attrSet74_1;
        public static final int attrSet98_14;
        public static final int attrsFont_20;
        public static final int attrSet4_4;
        public static final int attrSet12_8;
        public static final int attrSet15_11;
        public static final int attrSet20_1;
        public static final int attrSet60_0;
        public static final int attrSet74_2;
        public static final int attrSet81_0;
        public static final int attrSet88_0;
        public static final int attrSet98_15;
        public static final int attrsFont_21;
        public static final int attrSet4_5;
        public static final int attrSet12_9;
        public static final int attrSet15_12;
        public static final int attrSet20_2;
        /**
         * Set to 19 in the static block; attrSet53[19] is 2130969499, and attrSet53_17 and
         * attrSet53_18 are not declared.
         */
        public static final int attrSet53_19;
        public static final int attrSet60_1;
        public static final int attrSet74_3;
        public static final int attrSet81_1;
        public static final int attrSet88_1;
        public static final int attrSet98_16;
        public static final int attrsFont_22;
        public static final int attrSet4_6;
        public static final int attrSet12_10;
        public static final int attrSet15_13;
        public static final int attrSet20_3;
        /**
         * Set to 20, the last index of the 21-element attrSet53; attrSet53[20] is 2130969500.
         */
        public static final int attrSet53_20;
        public static final int attrSet60_2;
        public static final int attrSet74_4;
        public static final int attrSet88_2;
        public static final int attrSet98_17;
        public static final int attrsFont_23;
        public static final int attrSet4_7;
        public static final int attrSet15_14;
        public static final int attrSet20_4;
        public static final int attrSet74_5;
        public static final int attrSet88_3;
        public static final int attrSet98_18;
        public static final int attrsFont_24;
        /**
         * The array fields are declared here without a value and built in the static block. final
         * fixes only the reference: every reader shares the same array object, so code that needs
         * a changed list must copy it first, since a write into an element is seen by every other
         * reader. Inserting or removing an element shifts every later position, which would make
         * the index constants above point at different values.
         */
        public static final int[] attrsMain;
        public static final int[] attrsBorder;
        public static final int[] attrsFill;
        public static final int[] attrsEmpty;
        public static final int[] attrsPadding;
        public static final int[] attrsMargin;
        public static final int[] attrsText;
        public static final int[] attrSet1;
        public static final int[] attrSet2;
        public static final int[] attrSet3;
        public static final int[] attrSet4;
        public static final int[] attrSet5;
        public static final int[] attrSet6;
        public static final int[] attrSet7;
        public static final int[] attrSet8;
        public static final int[] attrSet9;
        public static final int[] attrSet10;
        public static final int[] attrSet11;
        public static final int[] attrsIcon;
        public static final int[] attrsShadow;
        public static final int[] attrSet12;
        public static final int[] attrSet13;
        public static final int[] attrsCorner;
        public static final int[] attrSet14;
        public static final int[] attrsTint;
        public static final int[] attrSet15;
        public static final int[] attrSet16;
        public static final int[] attrSet17;
        public static final int[] attrSet18;
        public static final int[] attrSet19;
        public static final int[] attrSet20;
        public static final int[] attrSet21;
        public static final int[] attrSet22;
        public static final int[] attrSet23;
        public static final int[] attrSet24;
        public static final int[] attrSet25;
        public static final int[] attrsElevation;
        public static final int[] attrSet26;
        public static final int[] attrSet27;
        public static final int[] attrSet28;
        public static final int[] attrSet29;
        public static final int[] attrsDivider;
        public static final int[] attrsScroll;
        public static final int[] attrSet30;
        public static final int[] attrsColor;
        public static final int[] attrSet31;
        public static final int[] attrSet32;
        public static final int[] attrSet33;
        public static final int[] attrSet34;
        public static final int[] attrSet35;
        public static final int[] attrSet36;
        public static final int[] attrSet37;
        public static final int[] attrSet38;
        public static final int[] attrSet39;
        public static final int[] attrSet40;
        public static final int[] attrSet41;
        public static final int[] attrSet42;
        public static final int[] attrSet43;
        public static final int[] attrSet44;
        public static final int[] attrSet45;
        public static final int[] attrSet46;
        public static final int[] attrSet47;
        public static final int[] attrSet48;
        public static final int[] attrSet49;
        public static final int[] attrSet50;
        public static final int[] attrSet51;
        public static final int[] attrSet52;
        public static final int[] attrSet53;
        public static final int[] attrSet54;
        public static final int[] attrsDrawable;
        public static final int[] attrSet55;
        public static final int[] attrSet56;
        public static final int[] attrSet57;
        public static final int[] attrSet58;
        public static final int[] attrSet59;
        public static final int[] attrSet60;
        public static final int[] attrSet61;
        public static final int[] attrSet62;
        public static final int[] attrSet63;
        public static final int[] attrSet64;
        public static final int[] attrsState;
        public static final int[] attrSet65;
        public static final int[] attrSet66;
        public static final int[] attrSet67;
        public static final int[] attrSet68;
        public static final int[] attrSet69;
        public static final int[] attrSet70;
        public static final int[] attrSet71;
        public static final int[] attrSet72;
        public static final int[] attrSet73;
        public static final int[] attrSet74;
        public static final int[] attrSet75;
        public static final int[] attrSet76;
        public static final int[] attrSet77;
        public static final int[] attrSet78;
        public static final int[] attrSet79;
        public static final int[] attrSet80;
        public static final int[] attrSet81;
        public static final int[] attrSet82;
        public static final int[] attrSet83;
        public static final int[] attrSet84;
        public static final int[] attrSet85;
        public static final int[] attrSet86;
        public static final int[] attrSet87;
        public static final int[] attrSet88;
        public static final int[] attrsAnimation;
        public static final int[] attrSet89;
        public static final int[] attrSet90;
        public static final int[] attrSet91;
        public static final int[] attrSet92;
        public static final int[] attrSet93;
        public static final int[] attrSet94;
        public static final int[] attrSet95;
        public static final int[] attrsSpacing;
        public static final int[] attrSet96;
        public static final int[] attrSet97;
        public static final int[] attrSet98;
        public static final int[] attrSet99;
        public static final int[] attrSet100;
        public static final int[] attrsFont;
        public static final int[] attrSet101;
        public static final int[] attrSet102;
        public static final int[] attrSet103;
        public static final int[] attrSet104;
        public static final int[] attrSet105;
        public static final int[] attrSet106;
        public static final int[] attrsGravity;
        public static final int[] attrSet107;
        public static final int[] attrSet108;
        public static final int[] attrSet109;

        static {
            // Runs once on first initialization of AttributeIndices. It first sets the blank index
            // constants and then builds the arrays; the arrays use literal numbers and the index
            // constants are literals too, so neither depends on the other and the order of the two
            // parts does not change any value.
            attrsIcon_5 = 5;
            attrsColor_2 = 2;
            attrSet56_1 = 1;
            attrsAnimation_19 = 19;
            attrSet96_0 = 0;
            attrsFont_0 = 0;
            attrsFont_52 = 52;
            attrSet103_3 = 3;
            attrsIcon_6 = 6;
            attrSet16_0 = 0;
            attrsColor_3 = 3;
            attrSet52_0 = 0;
            attrSet56_2 = 2;
            attrsAnimation_20 = 20;
            attrsFont_1 = 1;
            attrsFont_53 = 53;
            attrSet103_4 = 4;
            attrSet16_1 = 1;
            attrsColor_4 = 4;
            attrSet56_3 = 3;
            attrsAnimation_21 = 21;
            attrSet97_0 = 0;
            attrsFont_2 = 2;
            attrsFont_54 = 54;
            attrSet103_5 = 5;
            attrSet16_2 = 2;
            attrsColor_5 = 5;
            attrSet53_0 = 0;
            attrSet56_4 = 4;
            attrSet97_1 = 1;
            attrsFont_3 = 3;
            attrSet103_6 = 6;
            attrsShadow_1 = 1;
            attrSet16_3 = 3;
            attrsColor_6 = 6;
            attrSet53_1 = 1;
            attrSet56_5 = 5;
            attrSet72_0 = 0;
            attrSet97_2 = 2;
            attrsFont_4 = 4;
            attrsShadow_2 = 2;
            attrSet16_4 = 4;
            attrsColor_7 = 7;
            attrSet53_2 = 2;
            attrSet56_6 = 6;
            attrSet72_1 = 1;
            attrsFont_5 = 5;
            attrsFont_57 = 57;
            attrsShadow_3 = 3;
            attrSet16_5 = 5;
            attrsColor_8 = 8;
            attrSet53_3 = 3;
            attrSet72_2 = 2;
            attrSet98_0 = 0;
            attrsFont_6 = 6;
            attrsFont_58 = 58;
            attrsShadow_4 = 4;
            attrSet16_6 = 6;
            attrsColor_9 = 9;
            attrSet53_4 = 4;
            attrSet72_3 = 3;
            attrSet98_1 = 1;
            attrsFont_7 = 7;
            attrsFont_59 = 59;
            attrsShadow_5 = 5;
            attrsColor_10 = 10;
            attrSet53_5 = 5;
            attrSet72_4 = 4;
            attrSet90_0 = 0;
            attrSet98_2 = 2;
            attrsFont_8 = 8;
            attrsFont_60 = 60;
            attrsShadow_6 = 6;
            attrSet17_0 = 0;
            attrsColor_11 = 11;
            attrSet53_6 = 6;
            attrSet56_10 = 10;
            attrSet72_5 = 5;
            attrSet90_1 = 1;
            attrSet98_3 = 3;
            attrsFont_9 = 9;
            attrsFont_61 = 61;
            attrsShadow_7 = 7;
            attrSet15_0 = 0;
            attrSet17_1 = 1;
            attrsColor_12 = 12;
            attrSet53_7 = 7;
            attrSet56_11 = 11;
            attrSet72_6 = 6;
            attrSet87_0 = 0;
            attrSet90_2 = 2;
            attrSet98_4 = 4;
            attrsFont_10 = 10;
            attrsFont_62 = 62;
            attrsShadow_8 = 8;
            attrSet15_1 = 1;
            attrSet17_2 = 2;
            attrSet53_8 = 8;
            attrSet72_7 = 7;
            attrSet87_1 = 1;
            attrSet90_3 = 3;
            attrSet98_5 = 5;
            attrsFont_11 = 11;
            attrsFont_63 = 63;
            attrSet53_9 = 9;
            attrSet57_0 = 0;
            attrSet72_8 = 8;
            attrSet87_2 = 2;
            attrSet90_4 = 4;
            attrSet98_6 = 6;
            attrsFont_12 = 12;
            attrsFont_64 = 64;
            attrSet12_0 = 0;
            attrSet15_3 = 3;
            attrSet18_0 = 0;
            attrsColor_15 = 15;
            attrSet53_10 = 10;
            attrSet57_1 = 1;
            attrSet72_9 = 9;
            attrSet87_3 = 3;
            attrSet90_5 = 5;
            attrSet98_7 = 7;
            attrsFont_13 = 13;
            attrSet12_1 = 1;
            attrSet15_4 = 4;
            attrSet18_1 = 1;
            attrsColor_16 = 16;
            attrSet53_11 = 11;
            attrSet72_10 = 10;
            attrSet87_4 = 4;
            attrSet90_6 = 6;
            attrSet98_8 = 8;
            attrsFont_14 = 14;
            attrSet101_0 = 0;
            attrSet12_2 = 2;
            attrSet15_5 = 5;
            attrSet53_12 = 12;
            attrSet58_0 = 0;
            attrSet87_5 = 5;
            attrSet90_7 = 7;
            attrSet98_9 = 9;
            attrsFont_15 = 15;
            attrSet101_1 = 1;
            attrSet12_3 = 3;
            attrSet15_6 = 6;
            attrSet19_0 = 0;
            attrSet31_0 = 0;
            attrSet53_13 = 13;
            attrSet58_1 = 1;
            attrSet73_0 = 0;
            attrSet87_6 = 6;
            attrSet98_10 = 10;
            attrsFont_16 = 16;
            attrSet101_2 = 2;
            attrSet4_0 = 0;
            attrSet12_4 = 4;
            attrSet15_7 = 7;
            attrSet19_1 = 1;
            attrSet53_14 = 14;
            attrSet73_1 = 1;
            attrSet87_7 = 7;
            attrSet98_11 = 11;
            attrsFont_17 = 17;
            attrSet4_1 = 1;
            attrSet12_5 = 5;
            attrSet15_8 = 8;
            attrSet19_2 = 2;
            attrSet32_0 = 0;
            attrSet39_0 = 0;
            attrSet53_15 = 15;
            attrSet59_0 = 0;
            attrSet87_8 = 8;
            attrSet98_12 = 12;
            attrsFont_18 = 18;
            attrSet4_2 = 2;
            attrSet12_6 = 6;
            attrSet15_9 = 9;
            attrSet32_1 = 1;
            attrSet39_1 = 1;
            attrSet53_16 = 16;
            attrSet59_1 = 1;
            attrSet74_0 = 0;
            attrSet80_0 = 0;
            attrSet87_9 = 9;
            attrSet98_13 = 13;
            attrsFont_19 = 19;
            attrSet4_3 = 3;
            attrSet12_7 = 7;
            attrSet15_10 = 10;
            attrSet20_0 = 0;
            attrSet39_2 = 2;
            attrSet74_1 = 1;
            attrSet98_14 = 14;
            attrsFont_20 = 20;
            attrSet4_4 = 4;
            attrSet12_8 = 8;
            attrSet15_11 = 11;
            attrSet20_1 = 1;
            attrSet60_0 = 0;
            attrSet74_2 = 2;
            attrSet81_0 = 0;
            attrSet88_0 = 0;
            attrSet98_15 = 15;
            attrsFont_21 = 21;
            attrSet4_5 = 5;
            attrSet12_9 = 9;
            attrSet15_12 = 12;
            attrSet20_2 = 2;
            attrSet53_19 = 19;
            attrSet60_1 = 1;
            attrSet74_3 = 3;
            attrSet81_1 = 1;
            attrSet88_1 = 1;
            attrSet98_16 = 16;
            attrsFont_22 = 22;
            attrSet4_6 = 6;
            attrSet12_10 = 10;
            attrSet15_13 = 13;
            attrSet20_3 = 3;
            attrSet53_20 = 20;
            attrSet60_2 = 2;
            attrSet74_4 = 4;
            attrSet88_2 = 2;
            attrSet98_17 = 17;
            attrsFont_23 = 23;
            attrSet4_7 = 7;
            attrSet15_14 = 14;
            attrSet20_4 = 4;
            attrSet74_5 = 5;
            attrSet88_3 = 3;
            attrSet98_18 = 18;
            attrsFont_24 = 24;
            // 29 identifiers in rising order; attrsMain[0] is 2130968650 (Album_songId) and
            // attrsMain[7] is 2130968820 (IDS).
            attrsMain = new int[]{2130968650, 2130968657, 2130968658, 2130968816, 2130968817, 2130968818, 2130968819,
                    2130968820, 2130968821, 2130968863, 2130968891, 2130968892, 2130968921, 2130969017, 2130969024,
                    2130969030, 2130969031, 2130969034, 2130969046, 2130969069, 2130969191, 2130969309, 2130969362,
                    2130969381, 2130969382, 2130969503, 2130969507, 2130969605, 2130969617};
            // Single-element array; 16842931 is also the first element of attrSet28 and attrSet47.
            attrsBorder = new int[]{16842931};
            attrsFill = new int[]{16843071};
            // Zero-length array: a loop over it does nothing, and reading any index, even 0,
            // throws ArrayIndexOutOfBoundsException.
            attrsEmpty = new int[0];
            // Six elements; five of them (2130968650, 2130968657, 2130969017, 2130969507,
            // 2130969617) also appear in attrsMain, and only 2130968778 does not.
            attrsPadding = new int[]{2130968650, 2130968657, 2130968778, 2130969017, 2130969507, 2130969617};
            // Two elements, 2130968946 and 2130969052.
            attrsMargin = new int[]{2130968946, 2130969052};
            // attrsText[4] is 2130969181, the value of AttrResourceIds.Id_id.
            attrsText = new int[]{16842994, 2130968707, 2130968708, 2130969180, 2130969181, 2130969299, 2130969460,
                    2130969462};
            // Same six values in the same order as attrSet93, but a separate array object: ==
            // between them is false while java.util.Arrays.equals returns true.
            attrSet1 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrSet2 = new int[]{16842960, 16843161};
            attrSet3 = new int[]{16843161, 16843849, 16843850, 16843851};
            attrSet4 = new int[]{16842964, 16843919, 16844096, 2130968921, 2130968947, 2130969170, 2130969171,
                    2130969497};
            // attrSet5[0] and attrSet5[1] equal Day_id and Genre_id3, which AttrResourceIds sets
            // in its static block; using literals here means building this array does not load
            // AttrResourceIds.
            attrSet5 = new int[]{2130969491, 2130969492, 2130969494, 2130969495};
            attrSet6 = new int[]{2130969167, 2130969168};
            // attrSet7[3] is 2130969604, the value of AttrResourceIds.song.
            attrSet7 = new int[]{16843033, 2130969476, 2130969603, 2130969604};
            attrSet8 = new int[]{16843074, 2130969599, 2130969600, 2130969601};
            attrSet9 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // attrSet10[5] is 2130968648, the value of AttrResourceIds.Album_length.
            attrSet10 = new int[]{16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968903,
                    2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910, 2130968911, 2130968924,
                    2130968971, 2130968995, 2130969004, 2130969094, 2130969173, 2130969555, 2130969583};
            // attrSet11[2] through attrSet11[6] are 2130968576 to 2130968580, matching
            // AttrResourceIds.ID_2130968576 up to Album_artistId.
            attrSet11 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                    2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                    2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                    2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                    2130968606, 2130968607, 2130968608, 2130968612, 2130968620, 2130968621, 2130968622, 2130968623,
                    2130968643, 2130968680, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968709,
                    2130968710, 2130968734, 2130968743, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790,
                    2130968791, 2130968792, 2130968799, 2130968800, 2130968806, 2130968831, 2130968882, 2130968887,
                    2130968888, 2130968896, 2130968898, 2130968913, 2130968914, 2130968917, 2130968918, 2130968920,
                    2130969030, 2130969044, 2130969176, 2130969177, 2130969178, 2130969179, 2130969182, 2130969183,
                    2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969339,
                    2130969340, 2130969341, 2130969361, 2130969363, 2130969386, 2130969388, 2130969389, 2130969390,
                    2130969429, 2130969432, 2130969435, 2130969436, 2130969473, 2130969474, 2130969520, 2130969566,
                    2130969568, 2130969569, 2130969570, 2130969572, 2130969573, 2130969574, 2130969575, 2130969578,
                    2130969579, 2130969656, 2130969657, 2130969658, 2130969659, 2130969689, 2130969709, 2130969710,
                    2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718};
            // Seven elements, so attrsIcon_0 to attrsIcon_6 cover every position; attrsIcon[0] is
            // 2130968651 (Album_tracksId).
            attrsIcon = new int[]{2130968651, 2130968661, 2130968663, 2130969032, 2130969243, 2130969316,
                    2130969688};
            // Nine elements; attrsShadow_1 to attrsShadow_8 are declared, but no constant names
            // position 0 (16843065).
            attrsShadow = new int[]{16843065, 2130969022, 2130969047, 2130969260, 2130969449, 2130969451, 2130969666,
                    2130969669, 2130969671};
            // Eleven elements; attrSet12[2] is 2130968959 (Song_idSolo) and attrSet12_10 selects
            // the last one, 2130969334.
            attrSet12 = new int[]{2130968659, 2130968921, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
                    2130969025, 2130969331, 2130969333, 2130969334};
            // One element, 2130969064, the value of AttrResourceIds.Size.
            attrSet13 = new int[]{2130969064};
            // attrsCorner[11] to attrsCorner[15] are 2130969011, 2130969331, 2130969333,
            // 2130969334 and 2130969337; the last four also make up attrSet39.
            attrsCorner = new int[]{16843039, 16843840, 2130968659, 2130968670, 2130968671, 2130968672, 2130968673,
                    2130968674, 2130968676, 2130968677, 2130968678, 2130969011, 2130969331, 2130969333, 2130969334,
                    2130969337, 2130969442, 2130969445};
            // One element, 2130968629.
            attrSet14 = new int[]{2130968629};
            // attrsTint[2] and attrsTint[3] are RATS (2130968721) and Global_id (2130968722).
            attrsTint = new int[]{16843071, 16843072, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726,
                    2130968727, 2130968822, 2130968823, 2130968825, 2130968826, 2130968828};
            // 42 elements; attrSet15[36] is 2130969397, the value of AttrResourceIds.isPlaying.
            attrSet15 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968737,
                    2130968738, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968748, 2130968749,
                    2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968759, 2130968760, 2130968761,
                    2130968763, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
                    2130968936, 2130969023, 2130969035, 2130969040, 2130969397, 2130969442, 2130969445, 2130969456,
                    2130969580, 2130969584};
            // Seven elements; attrSet16[0] is 2130968736, and attrSet16_6 selects the last one,
            // 2130969465.
            attrSet16 = new int[]{2130968736, 2130968755, 2130968756, 2130968757, 2130969440, 2130969463,
                    2130969465};
            // Three elements; attrSet17_0 to attrSet17_2 cover all of them.
            attrSet17 = new int[]{2130969048, 2130969050, 2130969051};
            // attrSet18[0] is Genre_songsId and attrSet18[1] is Artist_name.
            attrSet18 = new int[]{2130968767, 2130968770};
            // attrSet19[0] is 2130968768, the value of AttrResourceIds.Artist_id.
            attrSet19 = new int[]{2130968768, 2130969235, 2130969441};
            // 20 elements; attrSet20[5] is 2130968951 and attrSet20[10] is 2130968958.
            attrSet20 = new int[]{2130968782, 2130968783, 2130968829, 2130968949, 2130968950, 2130968951, 2130968952,
                    2130968953, 2130968954, 2130968955, 2130968958, 2130969006, 2130969247, 2130969424, 2130969426,
                    2130969498, 2130969605, 2130969607, 2130969608, 2130969655};
            // Two elements, selected by attrSet21_0 and attrSet21_1.
            attrSet21 = new int[]{2130969103, 2130969104};
            attrSet22 = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969090};
            attrSet23 = new int[]{16843015, 2130968705, 2130968711, 2130968712};
            // A long rising list; its index constants are not declared in AttributeIndices, so
            // positions in it are only known by counting.
            attrSet24 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                    16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968634, 2130968665, 2130968666, 2130968667, 2130968729, 2130968811, 2130968812, 2130968902,
                    2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
                    2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989, 2130968990, 2130968991,
                    2130968992, 2130968993, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
                    2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
                    2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
                    2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
                    2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
                    2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969153, 2130969154,
                    2130969155, 2130969156, 2130969157, 2130969158, 2130969293, 2130969294, 2130969347, 2130969355,
                    2130969675, 2130969677, 2130969690};
            // Shares long runs with attrSet24 and attrSet26, such as 2130969105 to 2130969146, but
            // at different positions, so a position found in one array cannot be used for another.
            attrSet25 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
                    16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968665, 2130968666, 2130968667,
                    2130968729, 2130968808, 2130968811, 2130968812, 2130968975, 2130968976, 2130968977, 2130968978,
                    2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
                    2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130969096, 2130969105,
                    2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                    2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                    2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
                    2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                    2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
                    2130969146, 2130969148, 2130969149, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
                    2130969158, 2130969165};
            attrsElevation = new int[]{2130968814, 2130969359};
            // Differs from attrSet24 at the start, with 16843189 and 16843190 added, so each
            // shared value sits two places later here.
            attrSet26 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968634, 2130968665, 2130968666, 2130968667, 2130968729, 2130968811, 2130968812,
                    2130968881, 2130968902, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980,
                    2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989,
                    2130968990, 2130968991, 2130968992, 2130968993, 2130969105, 2130969106, 2130969107, 2130969108,
                    2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
                    2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
                    2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132,
                    2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
                    2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149,
                    2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969293, 2130969294,
                    2130969347, 2130969355, 2130969675, 2130969677};
            // Two elements, 2130969089 and 2130969496.
            attrSet27 = new int[]{2130969089, 2130969496};
            attrSet28 = new int[]{16842931, 2130969100, 2130969101, 2130969102, 2130969147, 2130969159, 2130969160};
            attrSet29 = new int[]{2130968642, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862,
                    2130968864, 2130968865};
            // attrsDivider[5] is 2130969010, the value of AttrResourceIds.Global_author.
            attrsDivider = new int[]{2130968640, 2130968641, 2130968664, 2130968785, 2130968907, 2130969010,
                    2130969472, 2130969587};
            // attrsScroll[0] is List_id (2130968781) and attrsScroll[2] is Song_name (2130968956).
            attrsScroll = new int[]{2130968781, 2130968921, 2130968956, 2130969023, 2130969456, 2130969461};
            attrSet30 = new int[]{2130968668, 2130968669};
            // 17 elements; attrsColor[12] is 2130969397, the value of AttrResourceIds.isPlaying.
            attrsColor = new int[]{16842766, 2130968659, 2130968660, 2130968679, 2130968921, 2130968936, 2130968964,
                    2130968965, 2130969023, 2130969033, 2130969245, 2130969378, 2130969397, 2130969442, 2130969445,
                    2130969456, 2130969684};
            // One element; the same number is attrSet30[0].
            attrSet31 = new int[]{2130968668};
            attrSet32 = new int[]{2130969078, 2130969174};
            attrSet33 = new int[]{2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
                    2130969002};
            attrSet34 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968994, 2130969003,
                    2130969004, 2130969005, 2130969682};
            // attrSet35[2] is 2130969007, the value of AttrResourceIds.Global_albumName.
            attrSet35 = new int[]{16843017, 16843264, 2130969007};
            attrSet36 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            attrSet37 = new int[]{16843173, 16844052};
            attrSet38 = new int[]{2130968632, 2130968699, 2130968830, 2130968850, 2130969329, 2130969398, 2130969399,
                    2130969400, 2130969692};
            // Same four values as attrsCorner[12] to attrsCorner[15].
            attrSet39 = new int[]{2130969331, 2130969333, 2130969334, 2130969337};
            attrSet40 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                    16843559, 16843560, 16843770, 16843840, 2130968856, 2130969009, 2130969293, 2130969295,
                    2130969675, 2130969677};
            // attrSet41[17] is 2130969695, the value of AttrResourceIds.track.
            attrSet41 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130968856, 2130969009, 2130969293, 2130969295, 2130969675, 2130969677,
                    2130969694, 2130969695, 2130969696, 2130969697};
            attrSet42 = new int[]{2130968856, 2130968902, 2130969009, 2130969087, 2130969295, 2130969347, 2130969349,
                    2130969350, 2130969351, 2130969352, 2130969466, 2130969675};
            // attrSet43[18] is also 2130969695; attrSet43 has 2130969693 before it, so track sits
            // one place later than in attrSet41.
            attrSet43 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130968856, 2130969009, 2130969293, 2130969295, 2130969675, 2130969677,
                    2130969693, 2130969694, 2130969695, 2130969696};
            attrSet44 = new int[]{2130969009, 2130969295, 2130969296, 2130969297, 2130969318, 2130969320, 2130969321,
                    2130969679, 2130969680, 2130969681};
            attrSet45 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                    16843702, 2130968665, 2130968666, 2130968667, 2130968729, 2130968811, 2130968812, 2130969105,
                    2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                    2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                    2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
                    2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138,
                    2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
                    2130969148, 2130969149, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                    2130969244, 2130969249, 2130969259, 2130969263};
            attrSet46 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968892, 2130968897,
                    2130969255, 2130969455};
            attrSet47 = new int[]{16842931, 16842996, 16842997, 16843137};
            attrSet48 = new int[]{2130969045, 2130969049};
            attrSet49 = new int[]{16843436, 16843437};
            attrSet50 = new int[]{2130968652, 2130968653, 2130968654, 2130968655};
            attrSet51 = new int[]{2130969212, 2130969213, 2130969214, 2130969215, 2130969216};
            attrSet52 = new int[]{16843296};
            // attrSet53[8] is 2130968838, the value of AttrResourceIds.Album_RATS.
            attrSet53 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660,
                    2130968838, 2130968921, 2130969034, 2130969036, 2130969037, 2130969038, 2130969041, 2130969042,
                    2130969397, 2130969442, 2130969445, 2130969499, 2130969500};
            // Three elements; attrSet54[0] is 2130968735, the value of AttrResourceIds.PODS.
            attrSet54 = new int[]{2130968735, 2130969440, 2130969465};
            // Ten elements; attrsDrawable[9] is 2130969721, the value of
            // AttrResourceIds.res2130969721.
            attrsDrawable = new int[]{16843277, 2130968866, 2130968867, 2130968868, 2130968871, 2130969315,
                    2130969387, 2130969719, 2130969720, 2130969721};
            // attrSet55[8] is 2130969080, the value of AttrResourceIds.Global_name2.
            attrSet55 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969062, 2130969071, 2130969072,
                    2130969079, 2130969080, 2130969084};
            // attrSet56[1] is 2130968724 (Global_name) and attrSet56[9] is 2130969493
            // (Day_idTracks).
            attrSet56 = new int[]{16843237, 2130968724, 2130968737, 2130968739, 2130968740, 2130968741, 2130969397,
                    2130969442, 2130969445, 2130969493, 2130969499, 2130969500};
            // Same values as attrSet58, but a separate array object, so the two compare unequal
            // with == and equal with java.util.Arrays.equals.
            attrSet57 = new int[]{2130968711, 2130969685};
            attrSet58 = new int[]{2130968711, 2130969685};
            attrSet59 = new int[]{2130969442, 2130969445};
            attrSet60 = new int[]{16843958, 16844159, 2130969173};
            attrSet61 = new int[]{16842804, 16844159, 2130969173};
            // attrSet62[0] is Artist_length (2130968769).
            attrSet62 = new int[]{2130968769, 2130969088};
            // attrSet63[1] is ArtistUrl_url (2130969504).
            attrSet63 = new int[]{2130969308, 2130969504, 2130969606};
            attrSet64 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            attrsState = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968631,
                    2130968815, 2130969041, 2130969042, 2130969317, 2130969450, 2130969661};
            attrSet65 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969377,
                    2130969501};
            attrSet66 = new int[]{2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273};
            attrSet67 = new int[]{2130968634, 2130968902, 2130969292, 2130969294, 2130969347, 2130969675};
            attrSet68 = new int[]{2130969319, 2130969322};
            attrSet69 = new int[]{2130968637, 2130968851, 2130969096, 2130969278, 2130969293, 2130969457};
            attrSet70 = new int[]{2130968873, 2130969097};
            // Three elements starting with 2130969552, the value of AttrResourceIds.propertyName.
            attrSet71 = new int[]{2130969552, 2130969553, 2130969554};
            attrSet72 = new int[]{2130968659, 2130968921, 2130969061, 2130969066, 2130969067, 2130969070, 2130969082,
                    2130969083, 2130969084, 2130969093, 2130969256};
            attrSet73 = new int[]{2130969016, 2130969257};
            // 23 elements; attrSet74[7] is Purpose (2130969065) and attrSet74[16] is Global_people
            // (2130969076).
            attrSet74 = new int[]{16842964, 16842973, 16843039, 2130968921, 2130969016, 2130969061, 2130969063,
                    2130969065, 2130969066, 2130969067, 2130969068, 2130969071, 2130969072, 2130969073, 2130969074,
                    2130969075, 2130969076, 2130969077, 2130969081, 2130969084, 2130969256, 2130969442, 2130969445};
            // attrSet75[0] is 2130968766, the value of AttrResourceIds.ID_2130968766.
            attrSet75 = new int[]{2130968766, 2130969551};
            attrSet76 = new int[]{2130968899, 2130968900, 2130968901, 2130969172, 2130969240, 2130969248, 2130969298,
                    2130969313, 2130969323, 2130969662, 2130969663, 2130969664};
            attrSet77 = new int[]{16843126, 16843465, 2130969328};
            attrSet78 = new int[]{2130969490};
            attrSet79 = new int[]{16842972, 16843551, 2130969136, 2130969293, 2130969690};
            attrSet80 = new int[]{2130969235};
            // attrSet81[0] is 2130969261, the value of AttrResourceIds.Track_track.
            attrSet81 = new int[]{2130969261, 2130969687};
            // attrSet82 is {2130969330, 2130969336}: ID_2130969330 and Aconvico in
            // AttrResourceIds.
            attrSet82 = new int[]{2130969330, 2130969336};
            attrSet83 = new int[]{16842948, 16842987, 16842993, 2130968966, 2130968967, 2130968968, 2130968969,
                    2130968970, 2130969098, 2130969396, 2130969471, 2130969479};
            attrSet84 = new int[]{2130969054};
            attrSet85 = new int[]{2130968675};
            attrSet86 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968771, 2130968807, 2130968874,
                    2130969013, 2130969043, 2130969095, 2130969383, 2130969384, 2130969427, 2130969428, 2130969502,
                    2130969511, 2130969691};
            // attrSet87[0] to attrSet87[4] are Artist_PODS through Album_FOGS, and attrSet87[6],
            // attrSet87[7] are Menu_subtitle and Menu_title.
            attrSet87 = new int[]{2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968839, 2130968840,
                    2130968841, 2130968842, 2130968843};
            // attrSet88[0] to attrSet88[6] match Genre_idArtists and the six GenreArtists_ fields
            // declared after it in AttrResourceIds.
            attrSet88 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828,
                    2130969442, 2130969445, 2130969499, 2130969500};
            // 22 elements; attrsAnimation_0 and attrsAnimation_2 to attrsAnimation_21 are
            // declared, but no constant names position 1.
            attrsAnimation = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969014, 2130969015,
                    2130969091, 2130969092, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969596,
                    2130969597, 2130969598, 2130969602, 2130969666, 2130969667, 2130969668, 2130969670};
            attrSet89 = new int[]{2130969468, 2130969469, 2130969470};
            attrSet90 = new int[]{16843039, 2130968610, 2130968635, 2130968656, 2130968659, 2130968660, 2130968921,
                    2130969241};
            attrSet91 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969362};
            attrSet92 = new int[]{16842960, 2130968813};
            // Same contents as attrSet1; see there.
            attrSet93 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrSet94 = new int[]{16843161};
            attrSet95 = new int[]{2130968875};
            attrsSpacing = new int[]{16843044, 16843045, 16843074, 2130969459, 2130969475, 2130969516, 2130969517,
                    2130969521, 2130969593, 2130969594, 2130969595, 2130969665, 2130969672, 2130969673};
            attrSet96 = new int[]{2130969685};
            attrSet97 = new int[]{16842754, 16842994, 16843087};
            // 26 elements: 2130969524 to 2130969546 and then 2130969548 to 2130969550.
            attrSet98 = new int[]{2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
                    2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538,
                    2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546,
                    2130969548, 2130969549, 2130969550};
            // 16 elements; attrSet99[13] is 2130969004, the value of
            // AttrResourceIds.Global_artistNames.
            attrSet99 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130968995, 2130969004, 2130969555, 2130969583};
            attrSet100 = new int[]{2130969581};
            // 65 elements, indices 0 to 64; attrsFont_0 to attrsFont_54 and attrsFont_57 to
            // attrsFont_64 are declared, while positions 55 and 56 have no constant.
            attrsFont = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968688, 2130968689, 2130968690,
                    2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698,
                    2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968928, 2130968929,
                    2130968930, 2130968931, 2130968932, 2130968933, 2130968939, 2130968940, 2130968941, 2130968942,
                    2130968943, 2130968944, 2130968945, 2130968948, 2130969018, 2130969019, 2130969020, 2130969021,
                    2130969026, 2130969027, 2130969028, 2130969029, 2130969342, 2130969343, 2130969344, 2130969345,
                    2130969346, 2130969356, 2130969357, 2130969358, 2130969374, 2130969375, 2130969376, 2130969442,
                    2130969445, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969508, 2130969509,
                    2130969510};
            attrSet101 = new int[]{16842804, 2130968934, 2130968935};
            attrSet102 = new int[]{16842927, 16843072, 2130968706, 2130968779, 2130968780, 2130968816, 2130968817,
                    2130968818, 2130968819, 2130968820, 2130968821, 2130969191, 2130969192, 2130969242, 2130969256,
                    2130969306, 2130969307, 2130969362, 2130969503, 2130969505, 2130969506, 2130969605, 2130969609,
                    2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616};
            // Seven elements, covered by attrSet103_0 to attrSet103_6.
            attrSet103 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
            attrSet104 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840};
            attrSet105 = new int[]{16842960, 2130968649, 2130968809, 2130968810, 2130968916, 2130969097, 2130969290,
                    2130969347, 2130969484, 2130969674, 2130969676};
            attrSet106 = new int[]{2130968813, 2130969392, 2130969393, 2130969394, 2130969395};
            attrsGravity = new int[]{16842752, 16842970, 2130969332, 2130969335, 2130969585};
            attrSet107 = new int[]{16842964, 2130968659, 2130968660};
            attrSet108 = new int[]{16842948};
            // Last array built in the block; after this line every array field of AttributeIndices
            // refers to a filled array.
            attrSet109 = new int[]{16842960, 16842994, 16842995};
        }
    }

  /**
   * Its static block comes before the field declarations in the source. Java allows a static
   * initializer to assign a static field declared later, as long as the simple name only stands on
   * the left of an assignment, so this block compiles and sets the blank finals it names. The
   * other fields here are literal compile-time constants.
   */
  public static final class IdConstants {

    static {
      // Each of the 42 assignments in this block sets one blank final declared below; reading any
      // of those fields before this block runs, from inside this class's initialization, would see
      // 0, and no such read appears in the shown code.
      ID_2131821207 = 2131821207;
      ID_2131820788 = 2131820788;
      ID_2131821208 = 2131821208;
      ID_2131821209 = 2131821209;
      ID_2131821261 = 2131821261;
      ID_2131821262 = 2131821262;
      ID_2131821263 = 2131821263;
      ID_2131821317 = 2131821317;
      ID_2131821319 = 2131821319;
      ID_2131821324 = 2131821324;
      ID_2131821221 = 2131821221;
      ID_2131821222 = 2131821222;
      ID_2131821328 = 2131821328;
      ID_2131820956 = 2131820956;
      ID_2131821014 = 2131821014;
      ID_2131820902 = 2131820902;
      ID_2131821230 = 2131821230;
      ID_2131821285 = 2131821285;
      ID_2131820966 = 2131820966;
      ID_2131820967 = 2131820967;
      ID_2131821134 = 2131821134;
      ID_2131821242 = 2131821242;
      ID_2131821295 = 2131821295;
      ID_2131821248 = 2131821248;
      ID_2131821296 = 2131821296;
      ID_2131821244 = 2131821244;
      ID_2131821297 = 2131821297;
      ID_2131821246 = 2131821246;
      ID_2131821249 = 2131821249;
      ID_2131821199 = 2131821199;
      ID_2131821200 = 2131821200;
      ID_2131820775 = 2131820775;
      ID_2131821201 = 2131821201;
      ID_2131821202 = 2131821202;
      ID_2131821254 = 2131821254;
      ID_2131821203 = 2131821203;
      ID_2131821255 = 2131821255;
      ID_2131821204 = 2131821204;
      ID_2131821256 = 2131821256;
      ID_2131820785 = 2131820785;
      ID_2131821205 = 2131821205;
      // Last assignment in the block, 2131821258.
      ID_2131821258 = 2131821258;
    }

    /**
     * Blank final set in the static block above; not a compile-time constant, so it cannot be a
     * switch case label.
     */
    public static final int ID_2131821207;

    public static final int ID_2131820788;

    public static final int ID_2131821208;

    public static final int ID_2131821209;

    public static final int ID_2131821261;

    public static final int ID_2131821262;

    public static final int ID_2131821263;

    public static final int ID_2131821317;

    public static final int ID_2131821319;

    public static final int ID_2131821324;

    public static final int ID_2131821221;

    public static final int ID_2131821222;

    public static final int ID_2131821328;

    public static final int ID_2131820956;

    public static final int ID_2131821014;

    /**
     * Literal compile-time constant; other classes receive the number at compile time and do not
     * load IdConstants to read it.
     */
    public static final int ID_2131821124 = 2131821124;

    public static final int ID_2131821176 = 2131821176;

    public static final int ID_2131821228 = 2131821228;

    public static final int ID_2131821280 = 2131821280;

    public static final int ID_2131820595 = 2131820595;

    public static final int ID_2131820635 = 2131820635;

    public static final int ID_2131820698 = 2131820698;

    public static final int ID_2131820751 = 2131820751;

    public static final int ID_2131820848 = 2131820848;

    public static final int ID_2131820901 = 2131820901;

    public static final int ID_2131820958 = 2131820958;

    public static final int ID_2131821095 = 2131821095;

    public static final int ID_2131821015 = 2131821015;

    public static final int ID_2131821125 = 2131821125;

    public static final int ID_2131821177 = 2131821177;

    public static final int ID_2131821229 = 2131821229;

    public static final int ID_2131821281 = 2131821281;

    public static final int ID_2131820596 = 2131820596;

    public static final int ID_2131820640 = 2131820640;

    public static final int ID_2131820700 = 2131820700;

    public static final int ID_2131820752 = 2131820752;

    public static final int ID_2131820849 = 2131820849;

    public static final int ID_2131820902;

    public static final int ID_2131820959 = 2131820959;

    public static final int ID_2131821096 = 2131821096;

    public static final int ID_2131821016 = 2131821016;

    public static final int ID_2131821126 = 2131821126;

    public static final int ID_2131821178 = 2131821178;

    public static final int ID_2131821230;

    public static final int ID_2131821284 = 2131821284;

    public static final int ID_2131820597 = 2131820597;

    public static final int ID_2131820636 = 2131820636;

    public static final int ID_2131820701 = 2131820701;

    public static final int ID_2131820753 = 2131820753;

    public static final int ID_2131820850 = 2131820850;

    public static final int ID_2131820903 = 2131820903;

    public static final int ID_2131820960 = 2131820960;

    public static final int ID_2131821097 = 2131821097;

    public static final int ID_2131821023 = 2131821023;

    public static final int ID_2131821127 = 2131821127;

    public static final int ID_2131821179 = 2131821179;

    public static final int ID_2131821231 = 2131821231;

    public static final int ID_2131821282 = 2131821282;

    public static final int ID_2131820598 = 2131820598;

    public static final int ID_2131820637 = 2131820637;

    public static final int ID_2131820702 = 2131820702;

    public static final int ID_2131820754 = 2131820754;

    public static final int ID_2131820851 = 2131820851;

    public static final int ID_2131820904 = 2131820904;

    public static final int ID_2131820961 = 2131820961;

    public static final int ID_2131821098 = 2131821098;

    public static final int ID_2131821024 = 2131821024;

    public static final int ID_2131821128 = 2131821128;

    public static final int ID_2131821180 = 2131821180;

    public static final int ID_2131821232 = 2131821232;

    public static final int ID_2131821283 = 2131821283;

    /**
     * Lowest value in IdConstants, 2131820544.
     */
    public static final int ID_2131820544 = 2131820544;

    public static final int ID_2131820599 = 2131820599;

    public static final int ID_2131820638 = 2131820638;

    public static final int ID_2131820703 = 2131820703;

    public static final int ID_2131820755 = 2131820755;

    public static final int ID_2131820852 = 2131820852;

    public static final int ID_2131820905 = 2131820905;

    public static final int ID_2131820962 = 2131820962;

    public static final int ID_2131821099 = 2131821099;

    public static final int ID_2131821025 = 2131821025;

    public static final int ID_2131821129 = 2131821129;

    public static final int ID_2131821181 = 2131821181;

    public static final int ID_2131821233 = 2131821233;

    public static final int ID_2131821285;

    public static final int ID_2131820545 = 2131820545;

    public static final int ID_2131820600 = 2131820600;

    public static final int ID_2131820639 = 2131820639;

    public static final int ID_2131820704 = 2131820704;

    public static final int ID_2131820756 = 2131820756;

    public static final int ID_2131820853 = 2131820853;

    public static final int ID_2131820906 = 2131820906;

    public static final int ID_2131820963 = 2131820963;

    public static final int ID_2131821100 = 2131821100;

    public static final int ID_2131821026 = 2131821026;

    public static final int ID_2131821130 = 2131821130;

    public static final int ID_2131821182 = 2131821182;

    public static final int ID_2131821234 = 2131821234;

    public static final int ID_2131821286 = 2131821286;

    public static final int ID_2131820547 = 2131820547;

    public static final int ID_2131820601 = 2131820601;

    public static final int ID_2131820641 = 2131820641;

    public static final int ID_2131820705 = 2131820705;

    public static final int ID_2131820757 = 2131820757;

    public static final int ID_2131820854 = 2131820854;

    public static final int ID_2131820907 = 2131820907;

    public static final int ID_2131820964 = 2131820964;

    public static final int ID_2131821101 = 2131821101;

    public static final int ID_2131821027 = 2131821027;

    public static final int ID_2131821131 = 2131821131;

    public static final int ID_2131821183 = 2131821183;

    public static final int ID_2131821235 = 2131821235;

    public static final int ID_2131821287 = 2131821287;

    public static final int ID_2131820548 = 2131820548;

    public static final int ID_2131820602 = 2131820602;

    public static final int ID_2131820642 = 2131820642;

    public static final int ID_2131820706 = 2131820706;

    public static final int ID_2131820758 = 2131820758;

    public static final int ID_2131820855 = 2131820855;

    public static final int ID_2131820908 = 2131820908;

    public static final int ID_2131820965 = 2131820965;

    public static final int ID_2131821102 = 2131821102;

    public static final int ID_2131821028 = 2131821028;

    public static final int ID_2131821132 = 2131821132;

    public static final int ID_2131821184 = 2131821184;

    public static final int ID_2131821236 = 2131821236;

    public static final int ID_2131821288 = 2131821288;

    public static final int ID_2131820549 = 2131820549;

    public static final int ID_2131820603 = 2131820603;

    public static final int ID_2131820643 = 2131820643;

    public static final int ID_2131820707 = 2131820707;

    public static final int ID_2131820759 = 2131820759;

    public static final int ID_2131820856 = 2131820856;

    public static final int ID_2131820909 = 2131820909;

    public static final int ID_2131820966;

    public static final int ID_2131821103 = 2131821103;

    public static final int ID_2131821029 = 2131821029;

    public static final int ID_2131821133 = 2131821133;

    public static final int ID_2131821185 = 2131821185;

    public static final int ID_2131821237 = 2131821237;

    public static final int ID_2131821289 = 2131821289;

    public static final int ID_2131820550 = 2131820550;

    public static final int ID_2131820604 = 2131820604;

    public static final int ID_2131820644 = 2131820644;

    public static final int ID_2131820708 = 2131820708;

    public static final int ID_2131820760 = 2131820760;

    public static final int ID_2131820862 = 2131820862;

    public static final int ID_2131820910 = 2131820910;

    public static final int ID_2131820967;

    public static final int ID_2131821104 = 2131821104;

    public static final int ID_2131821030 = 2131821030;

    public static final int ID_2131821134;

    public static final int ID_2131821186 = 2131821186;

    public static final int ID_2131821238 = 2131821238;

    public static final int ID_2131821290 = 2131821290;

    public static final int ID_2131820551 = 2131820551;

    public static final int ID_2131820605 = 2131820605;

    public static final int ID_2131820645 = 2131820645;

    public static final int ID_2131820709 = 2131820709;

    public static final int ID_2131820761 = 2131820761;

    public static final int ID_2131820857 = 2131820857;

    public static final int ID_2131820911 = 2131820911;

    public static final int ID_2131820968 = 2131820968;

    public static final int ID_2131821105 = 2131821105;

    public static final int ID_2131821031 = 2131821031;

    public static final int ID_2131821135 = 2131821135;

    public static final int ID_2131821187 = 2131821187;

    public static final int ID_2131821239 = 2131821239;

    public static final int ID_2131821291 = 2131821291;

    public static final int ID_2131820552 = 2131820552;

    public static final int ID_2131820606 = 2131820606;

    public static final int ID_2131820650 = 2131820650;

    public static final int ID_2131820710 = 2131820710;

    public static final int ID_2131820762 = 2131820762;

    public static final int ID_2131820858 = 2131820858;

    public static final int ID_2131820912 = 2131820912;

    public static final int ID_2131820969 = 2131820969;

    public static final int ID_2131821106 = 2131821106;

    public static final int ID_2131821032 = 2131821032;

    public static final int ID_2131821141 = 2131821141;

    public static final int ID_2131821188 = 2131821188;

    public static final int ID_2131821240 = 2131821240;

    public static final int ID_2131821292 = 2131821292;

    public static final int ID_2131820555 = 2131820555;

    public static final int ID_2131820607 = 2131820607;

    public static final int ID_2131820646 = 2131820646;

    public static final int ID_2131820711 = 2131820711;

    public static final int ID_2131820763 = 2131820763;

    public static final int ID_2131820859 = 2131820859;

    public static final int ID_2131820913 = 2131820913;

    public static final int ID_2131820970 = 2131820970;

    public static final int ID_2131821107 = 2131821107;

    public static final int ID_2131821040 = 2131821040;

    public static final int ID_2131821142 = 2131821142;

    public static final int ID_2131821189 = 2131821189;

    public static final int ID_2131821241 = 2131821241;

    public static final int ID_2131821293 = 2131821293;

    public static final int ID_2131820556 = 2131820556;

    public static final int ID_2131820608 = 2131820608;

    public static final int ID_2131820647 = 2131820647;

    public static final int ID_2131820712 = 2131820712;

    public static final int ID_2131820764 = 2131820764;

    public static final int ID_2131820860 = 2131820860;

    public static final int ID_2131820914 = 2131820914;

    public static final int ID_2131820971 = 2131820971;

    public static final int ID_2131821108 = 2131821108;

    public static final int ID_2131821033 = 2131821033;

    public static final int ID_2131821136 = 2131821136;

    public static final int ID_2131821190 = 2131821190;

    public static final int ID_2131821242;

    public static final int ID_2131821294 = 2131821294;

    public static final int ID_2131820557 = 2131820557;

    public static final int ID_2131820609 = 2131820609;

    public static final int ID_2131820648 = 2131820648;

    public static final int ID_2131820713 = 2131820713;

    public static final int ID_2131820765 = 2131820765;

    public static final int ID_2131820861 = 2131820861;

    public static final int ID_2131820915 = 2131820915;

    public static final int ID_2131820972 = 2131820972;

    public static final int ID_2131821109 = 2131821109;

    public static final int ID_2131821034 = 2131821034;

    public static final int ID_2131821137 = 2131821137;

    public static final int ID_2131821191 = 2131821191;

    public static final int ID_2131821243 = 2131821243;

    public static final int ID_2131821295;

    public static final int ID_2131820558 = 2131820558;

    public static final int ID_2131820610 = 2131820610;

    public static final int ID_2131820649 = 2131820649;

    public static final int ID_2131820714 = 2131820714;

    public static final int ID_2131820766 = 2131820766;

    public static final int ID_2131820863 = 2131820863;

    public static final int ID_2131820916 = 2131820916;

    public static final int ID_2131820973 = 2131820973;

    public static final int ID_2131821110 = 2131821110;

    public static final int ID_2131821035 = 2131821035;

    public static final int ID_2131821138 = 2131821138;

    public static final int ID_2131821192 = 2131821192;

    public static final int ID_2131821248;

    public static final int ID_2131821296;

    public static final int ID_2131820559 = 2131820559;

    public static final int ID_2131820611 = 2131820611;

    public static final int ID_2131820672 = 2131820672;

    public static final int ID_2131820720 = 2131820720;

    public static final int ID_2131820767 = 2131820767;

    public static final int ID_2131820864 = 2131820864;

    public static final int ID_2131820917 = 2131820917;

    public static final int ID_2131820974 = 2131820974;

    public static final int ID_2131821111 = 2131821111;

    public static final int ID_2131821036 = 2131821036;

    public static final int ID_2131821139 = 2131821139;

    public static final int ID_2131821193 = 2131821193;

    public static final int ID_2131821244;

    public static final int ID_2131821297;

    public static final int ID_2131820560 = 2131820560;

    public static final int ID_2131820612 = 2131820612;

    public static final int ID_2131820673 = 2131820673;

    public static final int ID_2131820721 = 2131820721;

    public static final int ID_2131820768 = 2131820768;

    public static final int ID_2131820871 = 2131820871;

    public static final int ID_2131820918 = 2131820918;

    public static final int ID_2131820975 = 2131820975;

    public static final int ID_2131821112 = 2131821112;

    public static final int ID_2131821037 = 2131821037;

    public static final int ID_2131821140 = 2131821140;

    public static final int ID_2131821194 = 2131821194;

    public static final int ID_2131821245 = 2131821245;

    public static final int ID_2131821298 = 2131821298;

    public static final int ID_2131820562 = 2131820562;

    public static final int ID_2131820613 = 2131820613;

    public static final int ID_2131820674 = 2131820674;

    public static final int ID_2131820715 = 2131820715;

    public static final int ID_2131820769 = 2131820769;

    public static final int ID_2131820872 = 2131820872;

    public static final int ID_2131820919 = 2131820919;

    public static final int ID_2131820976 = 2131820976;

    public static final int ID_2131821113 = 2131821113;

    public static final int ID_2131821038 = 2131821038;

    public static final int ID_2131821143 = 2131821143;

    public static final int ID_2131821195 = 2131821195;

    public static final int ID_2131821246;

    public static final int ID_2131821299 = 2131821299;

    public static final int ID_2131820561 = 2131820561;

    public static final int ID_2131820614 = 2131820614;

    public static final int ID_2131820675 = 2131820675;

    public static final int ID_2131820716 = 2131820716;

    public static final int ID_2131820770 = 2131820770;

    public static final int ID_2131820873 = 2131820873;

    public static final int ID_2131820920 = 2131820920;

    public static final int ID_2131820977 = 2131820977;

    public static final int ID_2131821114 = 2131821114;

    public static final int ID_2131821039 = 2131821039;

    public static final int ID_2131821144 = 2131821144;

    public static final int ID_2131821196 = 2131821196;

    public static final int ID_2131821247 = 2131821247;

    public static final int ID_2131821300 = 2131821300;

    public static final int ID_2131820563 = 2131820563;

    public static final int ID_2131820615 = 2131820615;

    public static final int ID_2131820663 = 2131820663;

    public static final int ID_2131820717 = 2131820717;

    public static final int ID_2131820771 = 2131820771;

    public static final int ID_2131820874 = 2131820874;

    public static final int ID_2131820921 = 2131820921;

    public static final int ID_2131820978 = 2131820978;

    public static final int ID_2131821115 = 2131821115;

    public static final int ID_2131821041 = 2131821041;

    public static final int ID_2131821145 = 2131821145;

    public static final int ID_2131821197 = 2131821197;

    public static final int ID_2131821249;

    public static final int ID_2131821301 = 2131821301;

    public static final int ID_2131820564 = 2131820564;

    public static final int ID_2131820616 = 2131820616;

    public static final int ID_2131820664 = 2131820664;

    public static final int ID_2131820718 = 2131820718;

    public static final int ID_2131820772 = 2131820772;

    public static final int ID_2131820875 = 2131820875;

    public static final int ID_2131820922 = 2131820922;

    public static final int ID_2131820979 = 2131820979;

    public static final int ID_2131821116 = 2131821116;

    public static final int ID_2131821042 = 2131821042;

    public static final int ID_2131821146 = 2131821146;

    public static final int ID_2131821198 = 2131821198;

    public static final int ID_2131821250 = 2131821250;

    public static final int ID_2131821302 = 2131821302;

    public static final int ID_2131820565 = 2131820565;

    public static final int ID_2131820617 = 2131820617;

    public static final int ID_2131820665 = 2131820665;

    public static final int ID_2131820719 = 2131820719;

    public static final int ID_2131820773 = 2131820773;

    public static final int ID_2131820876 = 2131820876;

    public static final int ID_2131820923 = 2131820923;

    public static final int ID_2131820980 = 2131820980;

    public static final int ID_2131821117 = 2131821117;

    public static final int ID_2131821043 = 2131821043;

    public static final int ID_2131821147 = 2131821147;

    public static final int ID_2131821199;

    public static final int ID_2131821251 = 2131821251;

    public static final int ID_2131821303 = 2131821303;

    public static final int ID_2131820566 = 2131820566;

    public static final int ID_2131820651 = 2131820651;

    public static final int ID_2131820666 = 2131820666;

    public static final int ID_2131820722 = 2131820722;

    public static final int ID_2131820774 = 2131820774;

    public static final int ID_2131820877 = 2131820877;

    public static final int ID_2131820924 = 2131820924;

    public static final int ID_2131820981 = 2131820981;

    public static final int ID_2131821118 = 2131821118;

    public static final int ID_2131821051 = 2131821051;

    public static final int ID_2131821148 = 2131821148;

    public static final int ID_2131821200;

    public static final int ID_2131821252 = 2131821252;

    public static final int ID_2131821304 = 2131821304;

    public static final int ID_2131820567 = 2131820567;

    public static final int ID_2131820652 = 2131820652;

    public static final int ID_2131820667 = 2131820667;

    public static final int ID_2131820723 = 2131820723;

    public static final int ID_2131820775;

    public static final int ID_2131820878 = 2131820878;

    public static final int ID_2131820925 = 2131820925;

    public static final int ID_2131820982 = 2131820982;

    public static final int ID_2131821119 = 2131821119;

    public static final int ID_2131821044 = 2131821044;

    public static final int ID_2131821149 = 2131821149;

    public static final int ID_2131821201;

    public static final int ID_2131821253 = 2131821253;

    public static final int ID_2131821305 = 2131821305;

    public static final int ID_2131820568 = 2131820568;

    public static final int ID_2131820653 = 2131820653;

    public static final int ID_2131820668 = 2131820668;

    public static final int ID_2131820724 = 2131820724;

    public static final int ID_2131820776 = 2131820776;

    public static final int ID_2131820879 = 2131820879;

    public static final int ID_2131820926 = 2131820926;

    public static final int ID_2131820983 = 2131820983;

    public static final int ID_2131821120 = 2131821120;

    public static final int ID_2131821045 = 2131821045;

    public static final int ID_2131821150 = 2131821150;

    public static final int ID_2131821202;

    public static final int ID_2131821254;

    public static final int ID_2131821306 = 2131821306;

    public static final int ID_2131820569 = 2131820569;

    public static final int ID_2131820654 = 2131820654;

    public static final int ID_2131820669 = 2131820669;

    public static final int ID_2131820725 = 2131820725;

    public static final int ID_2131820777 = 2131820777;

    public static final int ID_2131820880 = 2131820880;

    public static final int ID_2131820927 = 2131820927;

    public static final int ID_2131820984 = 2131820984;

    public static final int ID_2131820988 = 2131820988;

    public static final int ID_2131821046 = 2131821046;

    public static final int ID_2131821151 = 2131821151;

    public static final int ID_2131821203;

    public static final int ID_2131821255;

    public static final int ID_2131821307 = 2131821307;

    public static final int ID_2131820570 = 2131820570;

    public static final int ID_2131820655 = 2131820655;

    public static final int ID_2131820670 = 2131820670;

    public static final int ID_2131820726 = 2131820726;

    public static final int ID_2131820780 = 2131820780;

    public static final int ID_2131820881 = 2131820881;

    public static final int ID_2131820928 = 2131820928;

    public static final int ID_2131820985 = 2131820985;

    public static final int ID_2131820989 = 2131820989;

    public static final int ID_2131821047 = 2131821047;

    public static final int ID_2131821152 = 2131821152;

    public static final int ID_2131821204;

    public static final int ID_2131821256;

    public static final int ID_2131821308 = 2131821308;

    public static final int ID_2131820571 = 2131820571;

    public static final int ID_2131820656 = 2131820656;

    public static final int ID_2131820671 = 2131820671;

    public static final int ID_2131820727 = 2131820727;

    public static final int ID_2131820785;

    public static final int ID_2131820882 = 2131820882;

    public static final int ID_2131820929 = 2131820929;

    public static final int ID_2131820986 = 2131820986;

    public static final int ID_2131820990 = 2131820990;

    public static final int ID_2131821048 = 2131821048;

    public static final int ID_2131821153 = 2131821153;

    public static final int ID_2131821205;

    public static final int ID_2131821257 = 2131821257;

    public static final int ID_2131821309 = 2131821309;

    public static final int ID_2131820572 = 2131820572;

    public static final int ID_2131820657 = 2131820657;

    public static final int ID_2131820684 = 2131820684;

    public static final int ID_2131820728 = 2131820728;

    public static final int ID_2131820786 = 2131820786;

    public static final int ID_2131820883 = 2131820883;

    public static final int ID_2131820930 = 2131820930;

    public static final int ID_2131821121 = 2131821121;

    public static final int ID_2131820991 = 2131820991;

    public static final int ID_2131821049 = 2131821049;

    public static final int ID_2131821154 = 2131821154;

    public static final int ID_2131821206 = 2131821206;

    public static final int ID_2131821258;

    /**
     * Highest value in IdConstants, 2131821310.
     */
    public static final int ID_2131821310 = 2131821310;

    }

    /**
     * Five consecutive compile-time constants, 2131951619 to 2131951623.
     */
    public static final class StyleRes {
        public static final int themeDefault = 2131951619;
        public static final int themeDark = 2131951620;
        public static final int themeLight = 2131951621;
        public static final int themeCompact = 2131951622;
        public static final int themeWide = 2131951623;

    }

}
