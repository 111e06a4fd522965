package app.resources;

// Resource ID constants, grouped by resource type.
final public class ResourceIds {

    /**
     * Each value is 0x7F010000 plus an entry index, so ID_2130771968 is index 0 and ID_2130771999
     * is index 31. The name repeats the value, so a changed value should come with a renamed
     * field.
     */
    public static final class AttrIds {

        /**
         * This is a compile-time constant, so the compiler copies its value into every class that
         * reads it. Changing it here has no effect on those callers until they are recompiled too.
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
         * This continues at 2130771997 after 2130771995. Constants that follow must keep their own
         * literal values rather than being counted from a position in this list.
         */
        public static final int ID_2130771997 = 2130771997;
        public static final int ID_2130771998 = 2130771998;
        public static final int ID_2130771999 = 2130771999;
    }

    /**
     * The values here start at 0x7F020000, which is 2130837504. Some fields are constant
     * expressions and others are assigned at run time. That split decides which ones can be used
     * as switch case labels.
     */
    public static final class DrawableIds {

        /**
         * This is the base value that the fields written as 2130837504 + n are counted from.
         */
        public static final int ID_2130837504 = 2130837504;
        /**
         * This is a blank final with no initializer, so the static block below must assign it
         * exactly once. It is not a compile-time constant, so it cannot be used as a switch case
         * label, and callers read it at run time instead of inlining it.
         */
        public static final int ID_2130837505;
        public static final int ID_2130837506;
        public static final int ID_2130837513;
        public static final int ID_2130837514;
        public static final int ID_2130837515;
        public static final int ID_2130837516;
        /**
         * This is a constant expression, so it still counts as a compile-time constant and gets
         * inlined: 2130837504 + 13 = 2130837517, which matches the name. If the base or the offset
         * changes, the name no longer matches the value.
         */
        public static final int ID_2130837517 = 2130837504 + 13;
        public static final int ID_2130837518 = 2130837504 + 14;
        public static final int ID_2130837519 = 2130837504 + 15;
        public static final int ID_2130837520 = 2130837504 + 16;
        /**
         * This is assigned in the static block, like the fields at 45 to 50. It cannot be used as
         * a switch case label.
         */
        public static final int ID_2130837521;
        public static final int ID_2130837522;
        public static final int ID_2130837523;
        public static final int ID_2130837524;
        /**
         * 2130837504 + 21 = 2130837525, 2130837504 + 22 = 2130837526 and 2130837504 + 23 =
         * 2130837527. Each offset is the name's value minus the base.
         */
        public static final int ID_2130837525 = 2130837504 + 21;
        public static final int ID_2130837526 = 2130837504 + 22;
        public static final int ID_2130837527 = 2130837504 + 23;
        /**
         * This is a blank final, like the other fields without an initializer. It must be assigned
         * exactly once in the static block below, or the class does not compile.
         */
        public static final int ID_2130837528;
        public static final int ID_2130837529;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // Every blank final declared above must be assigned here exactly once. If one is
            // missing, or assigned twice, the class does not compile. The order of the assignments
            // does not matter, because none of them reads another field.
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
            // The last two blank finals are 2130837528 and 2130837529. They follow the
            // constant-expression run that ends at 2130837527.
            ID_2130837528 = 2130837528;
            ID_2130837529 = 2130837529;
        }
    }

    // Fields without an initializer here are assigned in the class's static initializer.
    public static final class AttrResourceIds {

        /**
         * This is a compile-time constant, so its value is inlined into callers. If it changes,
         * every dependent class has to be recompiled.
         */
        public static final int ID_2130968603 = 2130968603;
        public static final int ID_2130968670 = 2130968670;
        public static final int ID_2130968737 = 2130968737;
        /**
         * This is a blank final, and its value is set during class initialization rather than
         * here. Its name gives no value, so nothing should assume what number it holds. It cannot
         * be used as a switch case label.
         */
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
        public static final int ID_2130968604 = 2130968604;
        public static final int ID_2130968671 = 2130968671;
        public static final int ID_2130968738 = 2130968738;
        /**
         * A suffix such as _2 only keeps this name distinct from ID_AFTER_2130968766 above. Java
         * needs every field name in a class to be unique, so removing the suffix would clash with
         * that field.
         */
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
        /**
         * This is a blank final like the other ID_AFTER_ fields. It stays unset until the class's
         * static initializer runs.
         */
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
        /**
         * The _2 and _3 suffixes at 226 and 243 only keep these names distinct from
         * ID_AFTER_2130968921 at 209.
         */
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
        /**
         * Two blank finals in a row have no values at this point in the list. Each one is given a
         * value only during class initialization.
         */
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
        /**
         * The suffixes _2, _3 and _4 at 285, 302 and 319 only keep these names distinct from
         * ID_AFTER_2130969466 at 268.
         */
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
        /**
         * The suffixes _2, _3 and _4 on ID_AFTER_2130969235 only make the names unique. They say
         * nothing about the values.
         */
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
         * 2130968576 is 0x7F040000, so this is entry index 0 of this range, even though it appears
         * far down the list.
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
         * This name differs from ID_AFTER_2130968766 at 88 only by the AFTER_ prefix. That field
         * is a separate blank final, and it does not have to hold this value.
         */
        public static final int ID_2130968766 = 2130968766;
        public static final int ID_2130968819 = 2130968819;
        public static final int ID_2130968881 = 2130968881;
        /**
         * This value also appears in the name of ID_AFTER_2130968949 at 91. That field is a
         * separate blank final, and its value is not taken from this one.
         */
        public static final int ID_2130968949 = 2130968949;
        public static final int ID_2130969003 = 2130969003;
        public static final int ID_2130969063 = 2130969063;
        public static final int ID_2130969119 = 2130969119;
        public static final int ID_2130969180 = 2130969180;
        /**
         * This value also appears in the name of ID_AFTER_2130969257 at 96. That field is a
         * separate blank final, and it has no link to this value in the code.
         */
        public static final int ID_2130969257 = 2130969257;
        public static final int ID_2130969330 = 2130969330;
    }

}
