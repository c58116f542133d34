package com.example.fooddeliveryproject;

public final class R {

    private R() { }

    public static final class color {

        private color() { }

        public static int backgroundField = 2130837506;

        public static int backgroundGray = 2130837507;

        public static int black = 2130837508;

        public static int detailsPageColor = 2130837526;

        public static int googleColor = 2130837527;

        public static int orange = 2130837530;

        public static int purple_200 = 2130837531;

        public static int purple_500 = 2130837532;

        public static int purple_700 = 2130837533;

        public static int signUpBlack = 2130837534;

        public static int silikMetin = 2130837535;

        public static int teal_200 = 2130837536;

        public static int teal_700 = 2130837537;

        public static int white = 2130837540;
    }

    public static final class drawable {

        private drawable() { }

        public static int add = 2130968578;

        public static int arrow_down = 2130968579;

        public static int arrow_left = 2130968580;

        public static int bag = 2130968581;

        public static int balik = 2130968582;

        public static int baseline_access_time_24 = 2130968583;

        public static int baseline_account_circle_24 = 2130968584;

        public static int baseline_card_giftcard_24 = 2130968585;

        public static int baseline_home_24 = 2130968586;

        public static int baseline_shopping_basket_24 = 2130968587;

        public static int baseline_shopping_cart_24 = 2130968588;

        public static int calori = 2130968589;

        public static int campaign_icon = 2130968590;

        public static int card_1 = 2130968591;

        public static int card_2 = 2130968592;

        public static int card_3 = 2130968593;

        public static int card_4 = 2130968594;

        public static int confirm = 2130968614;

        public static int crown = 2130968615;

        public static int csefood_icon_background = 2130968616;

        public static int csefoodicon = 2130968617;

        public static int doner = 2130968618;

        public static int drinks = 2130968619;

        public static int dukkan1 = 2130968620;

        public static int fastfood = 2130968621;

        public static int foodplaceholder = 2130968622;

        public static int fork_and_spoon = 2130968623;

        public static int hamburger = 2130968626;

        public static int hamburgerr = 2130968627;

        public static int ic_launcher_background = 2130968634;

        public static int ic_launcher_foreground = 2130968635;

        public static int iceceksoguk = 2130968639;

        public static int img = 2130968640;

        public static int img_1 = 2130968641;

        public static int ing1 = 2130968642;

        public static int ing2 = 2130968643;

        public static int ing3 = 2130968644;

        public static int ing4 = 2130968645;

        public static int ing5 = 2130968646;

        public static int kahvaltilik = 2130968647;

        public static int kahve = 2130968648;

        public static int location = 2130968649;

        public static int man = 2130968650;

        public static int menu = 2130968651;

        public static int minus = 2130968652;

        public static int noodle = 2130968653;

        public static int not_visible = 2130968654;

        public static int password_photo = 2130968668;

        public static int pitza = 2130968669;

        public static int pizza = 2130968670;

        public static int primavera_pizza = 2130968671;

        public static int profile_photo = 2130968672;

        public static int resim_yukle = 2130968673;

        public static int resim_yukle2 = 2130968674;

        public static int restaurant_profile_photo = 2130968675;

        public static int salad_pesto_pizza = 2130968676;

        public static int schedule = 2130968677;

        public static int search = 2130968678;

        public static int searchicon = 2130968679;

        public static int star = 2130968680;

        public static int star4 = 2130968681;

        public static int tatli = 2130968682;

        public static int upload_food = 2130968683;

        public static int upload_image2 = 2130968684;

        public static int vector = 2130968685;

        public static int visible = 2130968686;

        public static int yemekk = 2130968687;
    }

    public static final class font {

        private font() { }

        public static int alata_regular = 2131034112;

        public static int popins_regular = 2131034113;

        public static int poppins_medium = 2131034114;

        public static int poppins_semibold = 2131034115;
    }

    public static final class mipmap {

        private mipmap() { }

        public static int csefood_icon = 2131296256;

        public static int csefood_icon_foreground = 2131296257;

        public static int csefood_icon_round = 2131296258;

        public static int ic_launcher = 2131296259;

        public static int ic_launcher_round = 2131296260;
    }

    public static final class string {

        private string() { }

        public static int app_name = 2131427331;

        public static int gcm_defaultSenderId = 2131427366;

        public static int google_api_key = 2131427367;

        public static int google_app_id = 2131427368;

        public static int google_crash_reporting_api_key = 2131427369;

        public static int google_storage_bucket = 2131427370;

        public static int project_id = 2131427433;
    }

    public static final class style {

        private style() { }

        public static int Theme_FoodDeliveryProject = 2131492872;
    }

    public static final class xml {

        private xml() { }

        public static int backup_rules = 2131623936;

        public static int data_extraction_rules = 2131623937;
    }
}
