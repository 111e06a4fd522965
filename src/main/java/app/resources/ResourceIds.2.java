package app.resources;

/**
 * Holds only int identifiers in nested classes and has no instance state. The outer class and both
 * nested classes are final, so they cannot be subclassed.
 */
public final class ResourceIds {

    /**
     * Mixes two kinds of field. Fields with an initializer on the declaration line are
     * compile-time constants. Blank finals get their value in the static block at the end of this
     * class. Callers behave differently for the two kinds, as the notes below explain.
     */
    public static final class AttrResourceIds {
        /**
         * A static final int with a literal initializer is a compile-time constant. Other classes
         * copy this number into their own compiled code instead of reading the field. If you
         * change it here, recompile every class that uses it, or those classes keep the old
         * number.
         */
        public static final int isPlaying = 2130969397;
        public static final int propertyName = 2130969552;
        public static final int song = 2130969604;
        public static final int track = 2130969695;
        public static final int Album_artistId = 2130968580;
        /**
         * In the res-prefixed names the digits are the same as the value assigned. If you change a
         * value, change the name with it, or the name no longer matches the value.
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
         * Blank final. Java requires the static block below to assign it exactly once. If the
         * assignment is missing or appears twice, the class does not compile. Callers read this
         * field at run time, so a changed value takes effect without recompiling them.
         */
        public static final int res2130968622;
        public static final int res2130968636;
        public static final int res2130968643;
        public static final int Album_length = 2130968648;
        public static final int Album_name = 2130968649;
        public static final int Album_songId = 2130968650;
        public static final int Album_tracksId = 2130968651;
        public static final int Album_trackId = 2130968652;
        public static final int Album_trackName = 2130968653;
        public static final int res2130968654 = 2130968654;
        public static final int res2130968655 = 2130968655;
        public static final int res2130968656 = 2130968656;
        public static final int res2130968657 = 2130968657;
        public static final int res2130968658 = 2130968658;
        public static final int res2130968659 = 2130968659;
        public static final int res2130968660 = 2130968660;
        public static final int res2130968661 = 2130968661;
        public static final int res2130968662;
        public static final int res2130968663 = 2130968663;
        public static final int res2130968664 = 2130968664;
        public static final int res2130968665 = 2130968665;
        public static final int res2130968666 = 2130968666;
        public static final int res2130968667 = 2130968667;
        public static final int res2130968668 = 2130968668;
        public static final int res2130968669 = 2130968669;
        public static final int res2130968681;
        public static final int res2130968682;
        public static final int res2130968683;
        public static final int res2130968684;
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
        public static final int RATS = 2130968721;
        public static final int Global_id = 2130968722;
        public static final int Global_songsId = 2130968723;
        public static final int Global_name = 2130968724;
        public static final int Global_tracksId = 2130968725;
        public static final int Global_trackId = 2130968726;
        public static final int Global_artistName = 2130968727;
        public static final int Global_trackName = 2130968728;
        public static final int Global_albumId = 2130968729;
        public static final int res2130968734;
        public static final int PODS = 2130968735;
        public static final int res2130968736 = 2130968736;
        public static final int res2130968747;
        public static final int res2130968758;
        public static final int res2130968762;
        public static final int res2130968765;
        public static final int Genre_songsId = 2130968767;
        public static final int Artist_id = 2130968768;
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
        public static final int List_id = 2130968781;
        public static final int Album_albumId = 2130968782;
        public static final int Album_albumName = 2130968783;
        /**
         * Blank final like the res-prefixed ones. Its value, 2130968784, is set in the static
         * block below, between Album_albumId (2130968782) and Album_wordId (2130968785) here.
         */
        public static final int Album_word;
        public static final int Album_wordId = 2130968785;
        public static final int Album_artistName = 2130968786;
        public static final int Album_artistId2 = 2130968787;
        public static final int Album_albumNameWords = 2130968788;
        public static final int Album_trackNameWords;
        public static final int Album_trackWord;
        public static final int Song_word;
        public static final int Song_lengthWords;
        public static final int Song_wordId;
        public static final int Song_artistName;
        public static final int Song_artistId;
        public static final int IDS = 2130968820;
        public static final int Genre_lengthArtists = 2130968821;
        public static final int Genre_idArtists = 2130968822;
        public static final int GenreArtists_nameGenre = 2130968823;
        public static final int GenreArtists_idAlbums = 2130968824;
        public static final int GenreArtists_lengthAlbums = 2130968825;
        public static final int GenreArtists_lengthTracks = 2130968826;
        public static final int GenreArtists_idTracks = 2130968827;
        public static final int GenreArtists_nameTracks = 2130968828;
        public static final int GenreArtists_artistsName = 2130968829;
        public static final int Genre_PODS = 2130968830;
        public static final int Genre_FOGS = 2130968831;
        public static final int Genre_RATS = 2130968832;
        public static final int Artist_PODS = 2130968833;
        public static final int Artist_FOGS = 2130968834;
        public static final int Artist_RATS = 2130968835;
        public static final int Album_PODS = 2130968836;
        public static final int Album_FOGS = 2130968837;
        public static final int Album_RATS = 2130968838;
        public static final int Track_RATS = 2130968839;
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
        public static final int Song_resource = 2130968951;
        public static final int Song_idGender = 2130968952;
        public static final int Song_idArtist = 2130968953;
        public static final int Song_artistName2 = 2130968954;
        public static final int Song_nameSolo = 2130968955;
        public static final int Song_name = 2130968956;
        /**
         * Blank final. It gets 2130968957 in the static block, which puts it between Song_name
         * (2130968956) and Song_id (2130968958).
         */
        public static final int hintText;
        public static final int Song_id = 2130968958;
        public static final int Song_idSolo = 2130968959;
        public static final int Song_length = 2130968960;
        public static final int Song_duration = 2130968961;
        public static final int Song_peopleName = 2130968962;
        public static final int Global_song = 2130968963;
        public static final int Global_peopleName = 2130968964;
        public static final int Global_idSolo = 2130968965;
        public static final int Global_peopleNameSolo = 2130968966;
        public static final int Global_length = 2130968967;
        public static final int Global_artistNames2 = 2130968968;
        public static final int Global_people_artistName = 2130968969;
        public static final int Global_people_idArtist = 2130968970;
        public static final int Global_people_id = 2130968971;
        public static final int res2130968974;
        public static final int Global_artistNames = 2130969004;
        public static final int Global_artistId = 2130969005;
        public static final int Global_duration = 2130969006;
        public static final int Global_albumName = 2130969007;
        public static final int Global_albumId2 = 2130969009;
        public static final int Global_author = 2130969010;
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
        public static final int Size = 2130969064;
        public static final int Purpose = 2130969065;
        public static final int Global_resource = 2130969066;
        public static final int Global_peopleResource = 2130969067;
        public static final int Global_people_resource = 2130969068;
        public static final int Global_artistName2 = 2130969069;
        public static final int Global_peopleId2 = 2130969070;
        public static final int Global_people_artistName2 = 2130969071;
        public static final int Global_people_lengthArtists = 2130969072;
        public static final int Global_album = 2130969073;
        public static final int Global_lengthSongs = 2130969074;
        public static final int Global_people_lengthSongs = 2130969075;
        public static final int Global_people = 2130969076;
        public static final int Global_anatomy = 2130969077;
        public static final int Global_people_peopleFOGS = 2130969078;
        public static final int res2130969079 = 2130969079;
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
        public static final int res2130969175;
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
        public static final int Track_track = 2130969261;
        /**
         * Blank final. It gets 2130969262 in the static block, between Track_track (2130969261)
         * and Track_artistNames (2130969263).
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
        public static final int Genre_albumArtistResourceId = 2130969331;
        public static final int Genre_lengthAlbumArtists = 2130969332;
        public static final int Genre_length2 = 2130969333;
        public static final int Genre_resources = 2130969334;
        public static final int Album_tracksName = 2130969335;
        public static final int Aconvico = 2130969336;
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
         * Blank final. It gets 2130969520 in the static block.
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
        public static final int res2130969721 = 2130969721;

        // Assigned at class initialization, so these are not compile-time constants
        static {
            // Each line only assigns a literal and reads no other field, so the order of these
            // lines has no effect on the results. Every blank final declared above must appear
            // here exactly once. If you move a field from a declaration initializer to this block,
            // it stops being a compile-time constant. Any switch or annotation that uses it then
            // fails to compile.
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
            Sound_islandId = 2130969520;
        }
    }

    /**
     * Separate group of identifiers. Its values start at 2131034112, so they sit well away from
     * the values in AttrResourceIds.
     */
    public static final class IdResourceIds {
        /**
         * Compile-time constant, copied into calling classes when they are compiled. If you change
         * it, recompile those callers.
         */
        public static final int firstIdValue = 2131034112;
        public static final int secondIdValue = 2131034113;
        /**
         * Not consecutive with secondIdValue: 2131034113 is followed by 2131034115, and 2131034114
         * is not used here. Do not work out this value from secondIdValue plus one.
         */
        public static final int thirdIdValue = 2131034115;
    }
}
