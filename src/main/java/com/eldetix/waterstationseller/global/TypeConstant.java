package com.eldetix.waterstationseller.global;

/**
 * 应用程序类型常量
 */

public class TypeConstant {

    /**
     * Values are unique only within a group. The binding, scan and join types all use 0 and 1, and
     * TYPE_PROVINCE and TYPE_BANK are both 1. The area group runs province 1, city 2, region 3 and
     * town 5, with TYPE_AREA at 0 and 4 used by TYPE_BRANCH. TYPE_RANKING_REGION and
     * TYPE_RANKING_APP are both 3. The leaderboard codes run composite 1, recharge 2, app 3 and
     * fetch 4. Advertising states and sort types are strings, so compare them with equals.
     * TYPE_LOADING_DATA_NONE is -1, outside the 0 to 2 range of the other loading states.
     */
    public final static String TYPE_LOGIN_AGAIN = "TYPE_LOGIN_AGAIN";

    // 绑定-正常登录
    public static final int TYPE_BINDING_NORMAL = 0x0;
    // 绑定-身份认证
    public static final int TYPE_BINDING_REGISTER = 0x1;

    // 二维码-扫描加入
    public static final int TYPE_ZXING_JOIN = 0x0;
    // 二维码-扫描名片
    public static final int TYPE_ZXING_CARD = 0x1;

    // 省级
    public static final int TYPE_PROVINCE = 0x1;
    // 市级
    public static final int TYPE_CITY = 0x2;
    // 区级
    public static final int TYPE_REGION = 0x3;
    // 县级
    public static final int TYPE_AREA = 0x0;
    // 镇级
    public static final int TYPE_TOWN = 0x5;
    // 银行
    public static final int TYPE_BANK = 0x1;
    // 支行
    public static final int TYPE_BRANCH = 0x4;

    // 即将上线-水通宝
    public static final int TYPE_UPCOMING_ST = 0x1;
    // 即将上线-广告商收益
    public static final int TYPE_UPCOMING_ADVERTISING = 0x2;

    // 广告状态-未签收
    public static final String TYPE_ADVERTISING_CLAIMED = "1";
    // 广告状态-已签收
    public static final String TYPE_ADVERTISING_RECEIPT = "2";
    // 广告状态-商家已签收
    public static final String TYPE_ADVERTISING_BEEN_SIGNED = "3";
    // 广告状态-已安装
    public static final String TYPE_ADVERTISING_SIGNED = "4";

    // 运营商加入-着装服务
    public static final int TYPE_JOIN_ZZ = 0x0;
    // 运营商加入-运营商服务
    public static final int TYPE_JOIN_YYS = 0x1;

    // 跳转h5-幸运购机
    public static final int TYPE_URL_SZSC_XSGJ = 0x1;
    // 跳转h5-健康饮用水标识
    public static final int TYPE_URL_SZSC_JKSZ = 0x2;
    // 跳转h5-农商银行二维码
    public static final int TYPE_URL_NSYH = 0x3;

    // 校园公告
    public static final int TYPE_SCHOOL_NOTICE = 0x0;
    // 运营音尘
    public static final int TYPE_SCHOOL_OPERATOR = 0x1;
    // 净水秘籍
    public static final int TYPE_SCHOOL_WATER = 0x2;
    // 产品知识
    public static final int TYPE_SCHOOL_PRODUCT = 0x3;
    // 营销锦囊
    public static final int TYPE_SCHOOL_MARKETING = 0x4;
    // 健康之环
    public static final int TYPE_SCHOOL_HEALTH = 0x5;

    // 热文排行
    public static final int TYPE_RANKING_COUNTRY = 0x1;
    // 热文排行
    public static final int TYPE_RANKING_PROVINCE = 0x2;
    // 热文排行
    public static final int TYPE_RANKING_REGION = 0x3;
    // 排行榜 - App推广榜排行
    public static final int TYPE_RANKING_APP = 0x3;
    // 排行榜 - 提现榜
    public static final int TYPE_RANKING_FETCH = 0x4;
    // 排行榜 - 充值榜
    public static final int TYPE_RANKING_RECHARGE = 0x2;
    // 排行榜 - 综合榜
    public static final int TYPE_RANKING_COMPOSITE = 0x1;

    // 文章列表 - 最新收录
    public static final int TYPE_NOTE_NEW = 0x0;
    // 文章列表 - 热门文章
    public static final int TYPE_NOTE_HOT = 0x1;
    // 文章列表 - 同省文章
    public static final int TYPE_NOTE_LOCAL = 0x2;
    // 文章列表 - 我的文章
    public static final int TYPE_NOTE_MINE = 0x3;
    // 文章列表 - 我的评论
    public static final int TYPE_NOTE_COMMENT = 0x4;

    // 排序类型 - 发文时间
    public static final String TYPE_SORT_ID = "id";
    // 排序类型 - 阅读最多
    public static final String TYPE_SORT_READ = "read";
    // 排序类型 - 分享最多
    public static final String TYPE_SORT_SHARE = "share";
    // 排序类型 - 点赞最多
    public static final String TYPE_SORT_LIKE = "like";

    // 运营商排名 - 年排行
    public static final int TYPE_OPERATOR_RANKING_YEAR = 0x1;
    // 运营商排名 - 月排行
    public static final int TYPE_OPERATOR_RANKING_MONTH = 0x2;

    // 加载数据状态 - 刷新
    public static final int TYPE_LOADING_DATA_FIRST = 0x0;
    // 加载数据状态 - 下拉刷新
    public static final int TYPE_LOADING_DATA_REFRESH = 0x1;
    // 加载数据状态 - 上拉加载
    public static final int TYPE_LOADING_DATA_MORE = 0x2;
    // 加载数据状态 - 静默上拉加载
    public static final int TYPE_LOADING_DATA_NONE = -1;

    // 收益模块类型 - 全部
    public static final int TYPE_INCOME_ALL = 0x0;
    // 收益模块类型 - 充值
    public static final int TYPE_INCOME_RECHARGE = 0x1;
    // 收益模块类型 - 提现
    public static final int TYPE_INCOME_FETCH = 0x2;
    // 收益模块类型 - 佣金
    public static final int TYPE_INCOME_COMMISSION = 0x3;

    // 拓展包操作类型 - 点赞
    public static final int TYPE_OPERATE_ARTICLE_PRAISE = 0x1;
    // 拓展包操作类型 - 阅读
    public static final int TYPE_OPERATE_ARTICLE_READ = 0x2;
    // 拓展包操作类型 - 分享
    public static final int TYPE_OPERATE_ARTICLE_SHARE = 0x3;
}
