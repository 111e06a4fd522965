package app.resources;

// Resource id constants, kept in a nested holder class. Each constant is named after its id in hex.
public final class ResourceIds {
    /**
     * Holder for the id constants. Each constant's value equals the hex number in its name, so
     * 2131165210 is 0x7F07001A. Code that reads a value from a name, or a name from a value,
     * relies on that match. Any new constant must follow it.
     */
    public static final class LayoutIds {
        /**
         * Worked number: the base 0x7F070000 is 2131165184, and 0x1A is 26, so 0x7F07001A is
         * 2131165184 + 26 = 2131165210. All values in this class fall between 0x7F070000 and
         * 0x7F0701C9. Each one is that base plus the low hex digits of its name.
         */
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
         * Declaration order is not sorted by value. From here the list moves through several runs
         * of ids side by side. Find a constant by name, not by position. Field order has no effect
         * on the values.
         */
        public static final int ID_7F070000 = 2131165184;
        public static final int ID_7F070034 = 2131165236;
        public static final int ID_7F070070 = 2131165296;
        public static final int ID_7F0700A4 = 2131165348;
        public static final int ID_7F0700DA = 2131165402;
        /**
         * This is a blank final. It has no initializer here and gets its value in the static block
         * at the end of the class. Java requires every blank static final to be assigned exactly
         * once in that block. Removing its assignment, or adding a second one, stops the class
         * from compiling.
         */
        public static final int ID_7F07010E;
        public static final int ID_7F070142 = 2131165506;
        public static final int ID_7F070176 = 2131165558;
        public static final int ID_7F0701C7 = 2131165639;
        public static final int ID_7F070001 = 2131165185;
        public static final int ID_7F070035 = 2131165237;
        public static final int ID_7F070071 = 2131165297;
        /**
         * Also a blank final, so it is not a compile-time constant. Other classes read it at run
         * time, which first initializes LayoutIds. The constants with initializers are copied into
         * callers when they compile, so a change to those values only takes effect once the
         * callers are recompiled.
         */
        public static final int ID_7F0700A5;
        public static final int ID_7F0700DB = 2131165403;
        public static final int ID_7F07010F = 2131165455;
        public static final int ID_7F070143 = 2131165507;
        public static final int ID_7F070177 = 2131165559;
        public static final int ID_7F0701C8 = 2131165640;
        public static final int ID_7F070002 = 2131165186;
        public static final int ID_7F070036 = 2131165238;
        public static final int ID_7F070072 = 2131165298;
        /**
         * Blank finals like this one are not constant expressions. They cannot be used as switch
         * case labels or as annotation element values. If a case label needs this id, use the
         * numeric literal, or give the field an inline initializer.
         */
        public static final int ID_7F0700A6;
        public static final int ID_7F0700DC = 2131165404;
        public static final int ID_7F070110 = 2131165456;
        public static final int ID_7F070144 = 2131165508;
        public static final int ID_7F070178 = 2131165560;
        public static final int ID_7F0701C9 = 2131165641;
        public static final int ID_7F070003 = 2131165187;
        public static final int ID_7F070037 = 2131165239;
        /**
         * Another blank final. Until LayoutIds has finished its static initialization, reading it
         * from inside that initialization would give 0. That applies to code run from the static
         * block before this field's assignment.
         */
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
         * The 0x7F0700xx run skips from 0x3A to 0x3E here. No constants exist for 0x7F07003B
         * through 0x7F07003D. Code that walks ids by adding one must not assume every value in the
         * range has a name.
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
         * The block that starts here fills in 0x7F070051 through 0x7F07006F, with more gaps. 0x52
         * to 0x54 and 0x56 to 0x57 have no constants. For example, 0x7F070055 is 2131165184 + 85 =
         * 2131165269.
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
        /**
         * 0x7F070064 through 0x7F070066 are blank finals assigned in the static block, to
         * 2131165284, 2131165285 and 2131165286. Their values still follow the hex in their names.
         */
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
        /**
         * In this run 0x7F0700C4 is followed by 0x7F0700C7. No constants exist for 0xC5 or 0xC6.
         */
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
         * The 0x7F0701xx ids jump from 0x198 to 0x1A3 here. Worked number: 0x1A3 is 419, so the
         * value is 2131165184 + 419 = 2131165603. 0x199 through 0x1A2 have no constants.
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
         * A second jump, from 0x1AE to 0x1C2, which is 2131165634. 0x1AF through 0x1C1 have no
         * constants. The highest id in the class is 0x7F0701C9.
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
            // This block assigns each blank final declared above exactly once. It runs once, when
            // LayoutIds is first initialized. Its order does not follow the declaration order. The
            // order does not matter, because no assignment reads another field. Each assigned
            // value must still match the hex in the field's name. For example, 0x7F07008B is
            // 2131165184 + 139 = 2131165323.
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
            // 0x7F07010E is declared near the top of the class but assigned here, as 2131165184 +
            // 270 = 2131165454. A constant's place among the declarations says nothing about when
            // it gets its value.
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
            // This is the last assignment. Once the block ends, every blank final holds its value,
            // and later reads from other classes see those values. A blank final added to the
            // class needs its own line in this block.
            ID_7F070127 = 2131165479;
        }
    }
}
