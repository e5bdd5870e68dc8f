/*
 * Holds static configuration: debug and staging switches, app credentials and name, ad slot IDs,
 * and the key names used for payment and role data. Most ad slot IDs pick between an A and a B set
 * using one random flag, which is evaluated once when the class is first loaded. As a result,
 * every such ID read in the same process comes from the same set.
 */
package zalvaza.util;

public class Constant {
    //	是否开启调试模式
    public final static boolean setDebug=false;
    /**
     * Both switches are constant false, so the compiler can drop code that is guarded only by
     * them.
     */
    public final static boolean setStaging=false;


    /**
     * The app ID, key and name don't depend on the random flag, so they stay the same whichever ad
     * set is picked.
     */
    public final static String APP_ID = "YOUR_APP_ID";
    public final static String APP_KEY = "YOUR_APP_KEY";
    public final static String APP_NAME = "疯狂逃跑派对";

    // 随机选择使用哪一组广告位ID
    public final static Boolean r = (Math.random() > 0.5);


    /**
     * 请在广告管理配置页面对应位置获取对应的代码位ID替换
     */
    //banner广告
    public static final String BANNER_POS_ID = r ? "YOUR_BANNER_POS_ID_A" : "YOUR_BANNER_POS_ID_B";
    //插屏广告
    public static final String INTERSTITIAL_POS_ID = r ? "YOUR_INTERSTITIAL_POS_ID_A" : "YOUR_INTERSTITIAL_POS_ID_B";
    //插屏视频广告
    public static final String VIDEO_INTERSTITIAL_POS_ID = r ? "YOUR_VIDEO_INTERSTITIAL_POS_ID_A" : "YOUR_VIDEO_INTERSTITIAL_POS_ID_B";
    //激励视频广告
    public static final String VIDEO_POS_ID = r ? "YOUR_VIDEO_POS_ID_A" : "YOUR_VIDEO_POS_ID_B";
    //信息流广告
    public static final String Feed_POS_ID = r ? "YOUR_FEED_POS_ID_A" : "YOUR_FEED_POS_ID_B";
    /**
     * This feed banner slot and the native and splash slots below don't depend on r, so they are
     * the same for both ad sets.
     */
    public static final String Feed_BANNER_POS_ID = "";
    //原生广告
    public static final String NATIVE_POS_ID = "";
    //闪屏广告
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";


    // 支付回调通知地址
    public static final String NOTIFY_URL = "notifyUrl";
    // CP订单号
    public static final String CP_ORDER_NUMBER = "cpOrderNumber";
    // 商品名称
    public static final String PRODUCT_NAME = "productName";
    // 商品描述
    public static final String PRODUCT_DESC = "productDesc";
    // 订单金额
    public static final String ORDER_AMOUNT = "orderAmount";
    // 角色名称
    public static final String ROLE_NAME = "roleName";
    // 角色等级
    public static final String LEVEL = "level";
    // 角色所在的服务器名称
    public static final String SERVER_NAME = "serverName";
    // 自定义的回传内容
    public static final String EXT_INFO = "extInfo";
    // 版本
    public static final String VERSION = "version";
    // 内部订单号
    public static final String ORDER_NUMBER = "orderNumber";

    // 游戏内角色ID
    public static final String ROLE_ID = "roleId";
    // 当前账户余额
    public static final String BALANCE = "balance";
    // 帮派信息
    public static final String PARTY = "party";
    // 当前玩家所拥有的VIP等级
    public static final String VIP = "vip";
}
