/*
 * Holds the network addresses the app calls, as string constants in one class. A base server
 * address is read once, when the class is first loaded, from the system property water.api, and a
 * built-in default is used when that property is absent or empty. A few constants are full
 * addresses made by putting that base in front of a path. Many more are relative paths with no
 * host, which need a base in front of them. The rest are fixed absolute page or service addresses
 * that do not depend on the property.
 */
package com.eldetix.waterstationseller.global;

public class UrlConstant {

    /**
     * Public and not final, so any code can reassign it. The constants already built from it keep
     * the value it had when the class was initialized, so a later assignment only affects code
     * that reads this field directly.
     */
    public static String BASE_URL;

    static {
        // Static initializers run in the order they appear in the text, so this block must stay
        // above the fields that concatenate BASE_URL. If it ran after them, BASE_URL would still
        // be null there, and concatenation would produce addresses such as
        // "nullapp/income/incomeDetailList".
        BASE_URL = getBaseUrl();
    }

    /** The stand-in API server named by the system property water.api when set, else the app's own. */
    public static String getBaseUrl() {
        // The property is read on every call. Setting it after the class has loaded changes later
        // results of this method, but not BASE_URL or the constants already built from it.
        String api = System.getProperty("water.api");
        // Both null and the empty string fall through to the default. The result is used as a
        // prefix with no separator added, so a configured value must end with "/". A base ending
        // in ".../api/" plus "app/income/incomeDetailList" gives
        // ".../api/app/income/incomeDetailList", while one ending in ".../api" gives
        // ".../apiapp/income/incomeDetailList".
        return api != null && !api.isEmpty() ? api : "http://api.water-service.example/api/1/water/";
    }

    public static final String BASE_URL_LN_TEST = "http://agri.example/api/";
    public static final String BASE_URL_LN_PRODUCT = "http://agri.example/api/";

    /*乐农*/
    public static final String URL_LN_LOCAL = "http://192.168.1.224:3000/h5/pages/lenong/Ln-thirdLogin.html";
    /**
     * Has the same page path as URL_LN_PRODUCT on a different host, so the caller selects the
     * environment by choosing which constant to use.
     */
    public static final String URL_LN_DEBUG = "http://203.0.113.10:3001/APPh5/pages/lenong/Ln-thirdLogin.html";
    public static final String URL_LN_PRODUCT = "http://agri.example/APPh5/pages/lenong/Ln-thirdLogin.html";

    /**
     * Debug and product order-list addresses share one page path and differ only in host.
     */
    public static final String URL_LN_ORDER_DEBUG = "http://203.0.113.10:3001/APPh5/pages/lenong/myorder/order-list.html";
    public static final String URL_LN_ORDER_PRODUCT = "http://agri.example/APPh5/pages/lenong/myorder/order-list.html";

    /*微站合同页面*/
    public static final String URL_STATION_CONTRACT_PRODUCT = "http://m.water-service.example/app/microShopContract.html";
    /**
     * Debug counterpart of URL_STATION_CONTRACT_PRODUCT: the same page path on the test host.
     */
    public static final String URL_STATION_CONTRACT_DEBUG = "http://m.water-test.example/app/microShopContract.html";

    public static final String URL_YTDJ_DEBUG = "http://m.water-test.example/ytIndex.html";
    public static final String URL_YTDJ_PRODUCT = "http://m.water-service.example/ytIndex.html";

    public static final String URL_SHUNGUANG = "http://m.partner-mall.example/www/index.html?#/register/0/25859213";

    /**
     * The develop and formal order-list addresses differ only in host. The formal login address
     * below uses the same host as URL_NSYH_FORMAL.
     */
    public static final String URL_NSYH_DEVELOP = "http://mdev.partner-shop.example/apiuser/yn/orderlist";
    public static final String URL_NSYH_FORMAL = "http://m.partner-shop.example/apiuser/yn/orderlist";//正式
    public static final String URL_NSYH_FORMAL_LOGIN = "http://m.partner-shop.example/apiuser/yn/loginUCenter"; //正式地址
    /**
     * Equals the path part of URL_NSYH_FORMAL_LOGIN. Unlike the relative paths further down, it
     * starts with a leading slash.
     */
    public static final String ACTION_NSYH_FORMAL_LOGIN = "/apiuser/yn/loginUCenter"; //登录路径

    public static final String URL_RRS_MALL_TEST = "http://m.water-dev.example/sz.html?month=4&year=2017&day=19";

    /**
     * Ends with the articleId query key and no value, so an id must be appended. For article 42
     * the address ends in "article.html?articleId=42".
     */
    public static final String URL_ARTICLE_SHARE = "http://m.water-service.example/app/article.html?articleId=";
    public static final String URL_RRS_SHOP_LOGIN = "http://api.water-service.example/api/api/open/v3/user/login";
    public static final String URL_ARTICLE_SHARE_CODE = "http://m.water-service.example/shareEarnPointsNew.html";
    /**
     * A relative path in the appLogin group, like LOGIN below, so it needs a base prefix before it
     * can be requested.
     */
    public static final String GET_RRS_URL = "appLogin/getMallUrl";

    /**
     * Already carries the query parameter iQueryType=0, so any further parameters must be joined
     * with "&", not a second "?".
     */
    public static final String URL_MINE_CODE = "http://m.water-service.example/mobile/order/orderList.html?iQueryType=0";

    /**
     * From here to SIGNED_CONTRACT, except GET_UPCOMING, each full address is fixed once from
     * BASE_URL during class initialization. These fields rely on the static block above having
     * already run.
     */
    public static final String INCOME_WITHDRAW = BASE_URL + "app/income/inComeWithdaw";//收益提现
    public static final String INCOME_LIST = BASE_URL + "app/income/incomeDetailList";   //收益列表
    public static final String STATION_SCHOOL = BASE_URL + "knowledgeapp/waterStationKnowledge/getKnowledgeList";//微站学堂
    public static final String STATION_SCHOOL_DETAIL = BASE_URL + "knowledgeapp/waterStationKnowledge/getArticle";

    /**
     * Built from a fresh getBaseUrl() call instead of BASE_URL, so it does not depend on where the
     * static block sits. It gets the same prefix as BASE_URL unless the property changes during
     * class loading. GET_TASK_LIST holds the same path in relative form.
     */
    public static final String GET_UPCOMING = getBaseUrl() + "app/waterBacklog/getWaterBacklogList";//待处理

    public static final String CHECK_TOKEN = BASE_URL + "app/checkToken/checkToken";//检验token是否有效
    public static final String VIEW_COMMENT = BASE_URL + "app/waterComment/checkComment";//查看评价
    public static final String GET_IS_SIGNED = BASE_URL + "app/contract/checkContract";
    public static final String SIGNED_CONTRACT = BASE_URL + "app/contract/reContract";

    /**
     * APP接口
     */
    public static final String LOGIN = "appLogin/operatorLoginVersionTwo";//登录
    public static final String LOGIN_THIRD = "appLogin/userAppLoginWithThirdForOperator ";//登录
    public static final String CHECK_OPEN_ID = "appLogin/checkMemberByOpenIdForOperator";//登录
    public static final String REGISTER_OPERATOR = "appLogin//registerAndDoLogin";//注册运营商
    public static final String SEND_SMS = "appLogin/sendSmsValidateCode";//发送短信
    /**
     * Holds exactly the same path as SEND_SMS.
     */
    public static final String ACTION_SEND_SMS = "appLogin/sendSmsValidateCode";//发送短信
    public static final String FORGET_PASSWORD = "appLogin/retrievePassWord";//忘记密码
    /**
     * Paths from here down carry no host and no leading slash, so a usable address needs a base in
     * front of them. The default BASE_URL ends in "/", so BASE_URL +
     * "app/income/queryIncomeForApp" forms a complete address.
     */
    public static final String REQUEST_JOIN = "app/waterDispenserOperator/requestJoin";//申请加入
    public static final String QUERY_OPERATOR_PROPERTY = "app/waterDispenserOperator/getOperatorOrderNum";//查询运营商属性
    public static final String QUERY_INCOME = "app/income/queryIncomeForApp";//查询收益
    public static final String QUERY_INCOME_REBATE = "app/income/queryRebatedDetailForApp";//历史奖励收益明细列表
    public static final String QUERY_INCOME_DETAIL = "app/income/queryIncomeDetailForApp";//收益明细

    public static final String GET_STATION_LIST = "app/waterDispenser/queryDispenser";//获取微站列表
    public static final String RENAME_STATION = "app/waterDispenser/updateAlias";//设备改名
    public static final String GET_STATION_INFO = "app/waterDispenser/dispenserInfo";//获取设备详情
    public static final String CHECK_VERSION = "appLogin/checkApkVersion";//检测版本
    public static final String JUDGE_AGENT_ID = "app/waterDispenserAgent/checkAgentById";//判断运营商ID状态是否可以申请
    public static final String DOWNLOAD_CONTRACT = "appLogin/getcontract";//获取合同
    public static final String SIGN_FOR_STATION = "appLogin/confirmWaterDispenser";//微站上传签收
    public static final String CREATE_STATION = "app/waterDispenser/newDispenser";//微站创建
    public static final String UPLOAD_FILE = "appLogin/uploadFiles";//文件上传

    public static final String QUERY_WALLET_RECORD = "app/waterOperatorWalletRecord/walletRecordList";//充值记录
    public static final String GET_CARD_SEVEN_DAY_VOLUME = "app/waterFetchRecord/fetchWaterSum";//会员卡7天饮用量信息
    public static final String GET_STATION_SEVEN_DAY_VOLUME = "app/waterFetchRecord/dispenserFetchWaterSum";//微站7天饮用量信息
    public static final String GET_FETCH_WATER_RECORD = "app/waterFetchRecord/fetchWaterList";//获取取水记录
    public static final String GET_RECHARGE_MONEY_LIST = "app/waterActivity/getWaterActivityList";//获取充值金额列表
    public static final String ACTION_GET_CARD_MONEY = "app/waterActivity/getReplaceCardList"; //换卡金额列表
    public static final String GET_MAKE_CARD_PRE_PAY_PARAMS = "app/waterCard/requestNewCard";//制卡预支付信息
    public static final String GET_RECHARGE_PRE_PAY_PARAMS = "app/waterCard/cardRechare";//充值预支付信息
    public static final String MAKE_CARD_BY_WALLET = "app/waterCard/createByOperatorWallet";//钱包制卡
    public static final String RECHARGE_BY_WALLET = "app/waterCard/paymentPrepareByOperatorWallet";//钱包充值
    public static final String GET_VIP_INFO = "app/waterCard/queryMemberCards";//vip卡信息
    public static final String GET_VIP_COUNT = "app/waterCard/memberTypeCount";//VIP卡数量
    public static final String GET_VIP_LIST = "app/waterCard/queryMember";//vip卡列表
    public static final String SIMULATION_PAY = "app/waterDispenserOperator/agentLeadTestRechare";//模拟制卡充值
    public static final String REPAIRING_COUNT = "app/waterDispenserRepair/dispenserApplyRepair";//报修中数量
    public static final String REPAIR_RECORD = "app/waterDispenserRepair/getRepairByDispenserId";//报修记录
    public static final String REPAIR_REMINDER = "app/waterDispenserRepair/repairRemind";//提醒厂家
    public static final String REPAIR_WAIT_CONFIRM = "app/waterDispenserRepair/getApplyRepairByDispenserId";//待确认
    public static final String SUBMIT_REPAIR_COMMENT = "app/waterDispenserRepair/saveRepairComment";//提交维修评价
    public static final String ACTION_GET_CARD_LIST = "app/waterCard/getCardListAndCheckCode";//卡片列表
    public static final String MODIFY_PASSWORD = "app/waterDispenserOperator/editPassWord";//修改密码
    public static final String APPLY_REPAIR = "app/waterDispenserRepair/applyRepair";//维修
    public static final String ACTION_ADVERTISING_RECEIVE = "app/waterAdvertiseDetail/receiveAdv"; //接单广告
    public static final String ACTION_ADVERTISING_SIGNED = "app/waterAdvertiseDetail/receiptAdv";//签收广告
    public static final String ACTION_REPLACE_CARD = "app/waterCard/applyReplaceCard";//换卡
    public static final String DEFAULT_ERROR_LIST = "app/waterDispenserRepair/getFaultDictionary";//默认报修故障列表
    /**
     * The monthly and yearly income paths come in pairs: one returns a sum and the other the
     * breakdown by day or by month. findRebates covers a single day.
     */
    public static final String MONTH_INCOME_TOTAL = "app/income/findSumDailyRebates"; //月收益汇总
    public static final String MONTH_INCOME_TOTAL_BY_DAY = "app/income/findDailyRebates";//日收益月详单
    public static final String YEAR_INCOME_TOTAL = "app/income/findSumMonthlyRebates";//年收益汇总
    public static final String YEAR_INCOME_TOTAL_BY_MONTH = "app/income/findMonthlyRebatesList";//年收益分月呈现
    public static final String DAY_INCOME_DETAIL = "app/income/findRebates";//日详单

    public static final String QUERY_OPERATOR_RANKING_LIST = "app/waterOperatorLikeNum/getRank";//查询运营商排名列表
    /**
     * Unlike the ranking list path above it, this one sits under the withOutToken/ prefix rather
     * than app/.
     */
    public static final String QUERY_OPERATOR_RANKING_RULE = "withOutToken/getLikeNumRule";//查询运营商排名规则
    public static final String EXECUTE_OPERATOR_PRAISE = "app/waterOperatorLikeNum/likeOperator";//执行运营商主动点赞
    public static final String QUERY_OPERATOR_PRAISE = "app/waterOperatorLikeNum/getOperatorLikeNum";//获取运营商主动点赞数量

    //分享赚积分
    public static final String QUERY_SHARE_WALLET = "app/waterSharePoints/getShareWallet";//获取用户总积分
    public static final String OPERATOR_LEAD_REGISTER = "app/waterDispenserOperator/agentLeadRequestJoin";//引导运营商注册
    public static final String CREATE_NOTE_PRAISE = "app/waterPostMessages/createMessagesMember";//点赞
    public static final String CREATE_NOTE_COMMENT = "app/waterPostMessages/createMessagesReply";//评论
    /**
     * The hottest, nearby and newest note listings share the withOutToken/ prefix. Publishing,
     * liking, replying and the personal lists use app/waterPostMessages/.
     */
    public static final String QUERY_NOTE_HOT = "withOutToken/queryHottestListBy";//最热
    public static final String QUERY_NOTE_LOCAL = "withOutToken/queryLocationListBy";//附近
    public static final String QUERY_NOTE_NEW = "withOutToken/queryNewestListBy";//最新
    public static final String QUERY_LENONG_HOT = "4phone/product/getXiaoShunProductList.json";//乐农优品
    public static final String PUBLISH_NOTE = "app/waterPostMessages/createPostMessages";//发布帖子
    public static final String QUERY_NOTE_MINE = "app/waterPostMessages/queryMyPublistListBy";//我的
    public static final String QUERY_NOTE_COMMENT = "app/waterPostMessages/queryMyReplyListBy";//与我相关
    public static final String GET_MESSAGE_LIST = "app/waterAppMessage/getMessageList";//获取消息列表
    public static final String UPDATE_MESSAGE_STATUS = "app/waterAppMessage/setReaded";//单个消息已读
    public static final String UPDATE_MESSAGE_STATUS_BATCH = "app/waterAppMessage/updateStatus";//批量更改已读状态
    public static final String GET_ARTICLE_LIST = "withOutToken/getArticleList";//获取文章
    public static final String GET_ARTICLE_BY_ID = "withOutToken/getArticleById";//获取文章
    public static final String SUBMIT_COMMENT = "app/waterAppComment/saveAppComment";//提交评论
    public static final String GET_HOME_PAGE_DATA = "withOutToken/operatorHomePage";//获取首页数据
    public static final String QUERY_HOMEPAGE_RANKING = "app/waterReportOperatorInfo/getHomeRanking";//获取排行榜数据
    public static final String GET_RANKING = "app/waterReportOperatorInfo/getRanking";//获取活动排行榜数据
    public static final String GET_UNTREATED_MSG_AND_TASK_NUMBER = "app/waterReportOperatorInfo/getMessageAndBackLogNum";//获取未处理消息数量和待办数量
    /**
     * Same path as the one inside GET_UPCOMING, kept relative here so it can be joined to whatever
     * base the caller supplies.
     */
    public static final String GET_TASK_LIST = "app/waterBacklog/getWaterBacklogList";//获取代办
    public static final String OPERATE_ARTICLE = "app/waterArticle/likeOrCancelArticle";//点赞

    public static final String GET_FILTER_RATE = "app/waterFilter/getWaterFileterRecord";//过滤器滤芯费率

    /**
     * The filter-change paths all sit under app/waterFilter/, as does GET_FILTER_RATE above.
     */
    public static final String APPLY_CHANGE_FILTER = "app/waterFilter/applyChangeFilter";//申请换芯
    public static final String GET_APPLYING_LIST = "app/waterFilter/getApplyList";//待处理申请列表
    public static final String GET_HISTORY_APPLY_LIST = "app/waterFilter/getHistoryList";//历史申请列表
    public static final String GET_APPLY_DETAIL = "app/waterFilter/applyInfo";//申请详情
    public static final String GET_EXPRESS_INFO = "app/waterFilter/getExpressRecordByExpressSn";//获取物流信息

    /**
     * Every bank-card path shares the app/binkBankCard/ prefix, so renaming that prefix on the
     * server means editing each constant in this group.
     */
    public static final String SHOW_BIND_INFO = "app/binkBankCard/showBindInfo";       //查询当前绑定的卡信息
    public static final String CHECK_BANK_CARD = "app/binkBankCard/checkBankCard";       //校验银行卡
    public static final String BIND_BANK_CARD = "app/binkBankCard/saveBind";       //保存用户银行卡信息
    public static final String UNBIND_BANK_CARD = "app/binkBankCard/cancelBind";       //解绑当前卡
    public static final String GET_BANK_INFO = "app/binkBankCard/getBankInfos";       //获取开户银行列表

    /**
     * The branch lookups narrow by area. The province, city and region list paths supply the
     * choices, and getAreaBanks returns the banks for a chosen area.
     */
    public static final String GET_SUBBRANCH_INFO = "app/binkBankCard/getAreaBanks";       //查询某地区某银行集合
    public static final String GET_SUBBRANCH_PROVINCE = "app/binkBankCard/getAreaOptions";
    public static final String GET_SUBBRANCH_CITY = "app/binkBankCard/getCityList";       //查询某银行某区域某城市集合
    public static final String GET_SUBBRANCH_REGION = "app/binkBankCard/getRegionList";       //查询省/直辖市/自治区列表

    /**
     * Sits in the appLogin group, unlike the bank-card region lookups above, which use
     * app/binkBankCard/.
     */
    public static final String GET_REGION = "appLogin/getRegion";       //直辖市/自治区/城市/县区/列表

}
