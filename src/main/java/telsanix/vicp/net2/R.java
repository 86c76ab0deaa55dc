package telsanix.vicp.net2;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int RadioButton1=0x7f050002;
        public static final int RadioButton2=0x7f050003;
        public static final int RadioButton3=0x7f050004;
        public static final int RadioButton4=0x7f050005;
        public static final int RadioGroup01=0x7f050001;
        public static final int bRadioButton1=0x7f05000b;
        public static final int bRadioButton2=0x7f05000c;
        public static final int bRadioButton3=0x7f05000d;
        public static final int bRadioGroup01=0x7f05000a;
        public static final int bmenu=0x7f05000f;
        public static final int bnext=0x7f050010;
        public static final int btv=0x7f050009;
        public static final int bup=0x7f05000e;
        public static final int eRadioButton1=0x7f050013;
        public static final int eRadioButton2=0x7f050014;
        public static final int eRadioButton3=0x7f050015;
        public static final int eRadioButton4=0x7f050016;
        public static final int eRadioButton5=0x7f050017;
        public static final int eRadioGroup01=0x7f050012;
        public static final int emenu=0x7f050019;
        public static final int enext=0x7f05001a;
        public static final int etv=0x7f050011;
        public static final int eup=0x7f050018;
        public static final int exit=0x7f05001c;
        public static final int menu=0x7f050007;
        public static final int next=0x7f050008;
        public static final int start=0x7f05001b;
        public static final int tv=0x7f050000;
        public static final int up=0x7f050006;
    }
    public static final class layout {
        public static final int iq=0x7f030000;
        public static final int iqb=0x7f030001;
        public static final int iqe=0x7f030002;
        public static final int main=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
