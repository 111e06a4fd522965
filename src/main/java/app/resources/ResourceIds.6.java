package app.resources;

// Resource identifier constants and attribute index tables.
public final class ResourceIds {
  /**
   * Each group of entries repeats with every value raised by one, so the tables must stay in step.
   * For example, INDEX_001, INDEX_030, INDEX_059 and INDEX_090 are 25, 26, 27 and 28, and
   * INDEX_003, INDEX_033, INDEX_062 and INDEX_093 are 54, 55, 56 and 57. Adding or removing an
   * entry in one group means matching it in every group.
   */
  public static final class AttributeIndices {

    public static final int INDEX_001 = 25;

    public static final int INDEX_002 = 2;

    /**
     * The value 52 apart from the next entry is a fixed offset that recurs through the table. Here
     * 54 + 52 = 106, as with 22 and 74, 15 and 67, and 24 and 76. Changing either side alone
     * breaks the pairing.
     */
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
     * INDEX_014 and INDEX_015 share the value 4, so different names can point at the same slot.
     * Code must not assume the values are unique or use them as distinct map keys.
     */
    public static final int INDEX_014 = 4;

    public static final int INDEX_015 = 4;

    public static final int INDEX_016 = 2;

    public static final int INDEX_017 = 1;

    public static final int INDEX_018 = 21;

    public static final int INDEX_019 = 4;

    public static final int INDEX_020;

    public static final int INDEX_021;

    /**
     * Zero is a valid index here, not a "no value" marker, so callers cannot use 0 to mean absent.
     */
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
  }

  /**
   * Each value is the same as the number in its name. The ones given inline are compile-time
   * constants, which the Java compiler copies into calling classes. Any class that reads them must
   * be recompiled when a value changes, or it keeps the old number.
   */
  public static final class IdConstants {

    static {
      // The assignment order here does not matter, because each value is a literal and depends on
      // no other field.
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
      ID_2131821258 = 2131821258;
    }

    /**
     * This is assigned in the static initializer above, so it is read when the class loads rather
     * than fixed in callers at compile time.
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
     * This is an inline constant, so it is folded into callers at compile time, unlike the fields
     * assigned in the static block.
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

    /**
     * This is declared without a value. Its assignment in the static initializer is the only place
     * it gets set, and removing that line stops compilation.
     */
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
     * All identifiers shown fall between 2131820544 and 2131821328. Every one is positive and fits
     * in a Java int with room to spare, so no value wraps or turns negative.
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

    /**
     * This is a blank final. Its value comes only from the static block, so it is not usable where
     * a constant expression is required.
     */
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

    /**
     * This is a blank final, set once in the static initializer. Its neighbours are inline
     * constants.
     */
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

    /**
     * This is a blank final, filled in by the static initializer, so callers see it only at run
     * time.
     */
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

    /**
     * This and the next field are both blank finals assigned in the static block. Each needs its
     * own assignment there.
     */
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

    /**
     * From here on, a run of blank finals (ID_2131821199 through ID_2131821205) sits among inline
     * constants. Each one matches a line in the static initializer.
     */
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

    /**
     * This is the last blank final. Its assignment is the last line of the static block, and
     * adding another such field requires a matching assignment there.
     */
    public static final int ID_2131821258;

    public static final int ID_2131821310 = 2131821310;
  }
}
