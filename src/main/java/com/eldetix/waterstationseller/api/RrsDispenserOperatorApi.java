/*
 * Declares the HTTP endpoints the water-station operator app calls, as a Retrofit service
 * interface. Retrofit builds the implementation, and each method call returns an RxJava Flowable
 * that does no network work until it is subscribed. On subscription, the Flowable emits the
 * response body converted to the declared type argument. Most methods take a single string map
 * that goes into the query string, for POST calls as well as GET calls. Upload endpoints instead
 * send multipart parts. A few methods take a caller-supplied @Url in place of a fixed relative
 * path. Two names, publishNote and applyChangeFilter, are overloaded: each pair posts to one path,
 * with a multipart form when files are attached and with query parameters alone otherwise.
 */
package com.eldetix.waterstationseller.api;

import com.eldetix.waterstationseller.bean.ApkVersionResult;
import com.eldetix.waterstationseller.bean.AreaBean;
import com.eldetix.waterstationseller.bean.BankCardInfoBean;
import com.eldetix.waterstationseller.bean.BankInfoBean;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.BranchBean;
import com.eldetix.waterstationseller.bean.CardMoneyResult;
import com.eldetix.waterstationseller.bean.ChangeFilterRecordBean;
import com.eldetix.waterstationseller.bean.CheckStatusBean;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.CustomTotalResult;
import com.eldetix.waterstationseller.bean.DefaultFaultBean;
import com.eldetix.waterstationseller.bean.ExpressBean;
import com.eldetix.waterstationseller.bean.FetchWaterRecordBean;
import com.eldetix.waterstationseller.bean.FilterApplyDetailBean;
import com.eldetix.waterstationseller.bean.FilterApplyingBean;
import com.eldetix.waterstationseller.bean.FilterRateBean;
import com.eldetix.waterstationseller.bean.HomePageBean;
import com.eldetix.waterstationseller.bean.IncomeBean;
import com.eldetix.waterstationseller.bean.IncomeDayBean;
import com.eldetix.waterstationseller.bean.IncomeDetailWithDate;
import com.eldetix.waterstationseller.bean.IncomeYearTotalBean;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;
import com.eldetix.waterstationseller.bean.LeNongResult;
import com.eldetix.waterstationseller.bean.MaintainInfoBean;
import com.eldetix.waterstationseller.bean.MsgResult;
import com.eldetix.waterstationseller.bean.NoteBean;
import com.eldetix.waterstationseller.bean.OperatorHeadBean;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.bean.OperatorPropertyBean;
import com.eldetix.waterstationseller.bean.OperatorRankResult;
import com.eldetix.waterstationseller.bean.PrePayParamsBean;
import com.eldetix.waterstationseller.bean.RankingResult;
import com.eldetix.waterstationseller.bean.RebateDetailBean;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;
import com.eldetix.waterstationseller.bean.RegionBeanResult;
import com.eldetix.waterstationseller.bean.RepairRecordBean;
import com.eldetix.waterstationseller.bean.RepairingCountBean;
import com.eldetix.waterstationseller.bean.ReplaceCardResult;
import com.eldetix.waterstationseller.bean.SevenDayVolumeBean;
import com.eldetix.waterstationseller.bean.SimulationPayBean;
import com.eldetix.waterstationseller.bean.StationBean;
import com.eldetix.waterstationseller.bean.StationInfoBean;
import com.eldetix.waterstationseller.bean.TaskResultBean;
import com.eldetix.waterstationseller.bean.TopicDetailBean;
import com.eldetix.waterstationseller.bean.TopicResult;
import com.eldetix.waterstationseller.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationseller.bean.VipBean;
import com.eldetix.waterstationseller.bean.VipCountBean;
import com.eldetix.waterstationseller.bean.VipInfoBean;
import com.eldetix.waterstationseller.bean.WalletDetailResult;
import com.eldetix.waterstationseller.bean.WaterCartListBean;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RrsDispenserOperatorApi {

    //7.操作员登录
    @POST("appLogin/operatorLoginVersionTwo")
    Flowable<OperatorLoginBean> loginOperator(@QueryMap Map<String, String> userInfo);

    //8.注册操作员并登录
    @POST("appLogin//registerAndDoLogin")
    Flowable<OperatorLoginBean> registerOperator(@QueryMap Map<String, String> userInfo);

    // 9.获取验证码
    @GET("appLogin/sendSmsValidateCode")
    Flowable<BaseResultBean> queryCode(@QueryMap Map<String, String> userInfo);

    //10.重置密码
    @POST("appLogin/retrievePassWord")
    Flowable<BaseResultBean> resetPassword(@QueryMap Map<String, String> userInfo);

    //修改密码
    @POST("app/waterDispenserOperator/editPassWord")
    Flowable<BaseResultBean> updatePassword(@QueryMap Map<String, String> params);


    //15.查询area信息
    @GET("appLogin/getRegion")
    Flowable<RegionBeanResult> queryRegionInfo(@QueryMap Map<String, String> params);

    //16.获取水站操作员个人信息
    @GET("withOutToken/operatorHomePage")
    Flowable<HomePageBean> getHomePageData(@QueryMap Map<String, String> params);

    //17.获取水站列表
    @GET("app/waterDispenser/queryDispenser")
    Flowable<StationBean> getStationList(@QueryMap Map<String, String> params);

    //18.获取水站收益记录（水站收益页）
    @GET("app/income/queryIncomeForApp")
    Flowable<CustomResult<IncomeBean>> queryIncome(@QueryMap Map<String, String> params);

    //收益明细
    @GET("app/income/queryIncomeDetailForApp")
    Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetail(@QueryMap Map<String, String> params);

    //返利明细
    @GET("app/income/queryRebatedDetailForApp")
    Flowable<CustomResult<List<RebateDetailBean>>> queryIncomeRebate(@QueryMap Map<String, String> params);

    //按日返利列表
    @GET("app/income/findRebates")
    Flowable<CustomTotalResult<IncomeDayBean>> queryIncomeDayDetail(@QueryMap Map<String, String> params);

    //按月统计的返利合计
    @GET("app/income/findSumDailyRebates")
    Flowable<CustomResult<IncomeYearTotalBean>> queryIncomeMonthTotal(@QueryMap Map<String, String> params);

    //月内按日返利
    @GET("app/income/findDailyRebates")
    Flowable<CustomResult<List<IncomeYearTotalByMonthBean>>> queryIncomeMonthTotalByDay(@QueryMap Map<String, String> params);

    //按年统计的返利合计
    @GET("app/income/findSumMonthlyRebates")
    Flowable<CustomResult<IncomeYearTotalBean>> queryIncomeYearTotal(@QueryMap Map<String, String> params);

    //年内按月返利
    @GET("app/income/findMonthlyRebatesList")
    Flowable<CustomResult<List<IncomeYearTotalByMonthBean>>> queryIncomeYearTotalByMonth(@QueryMap Map<String, String> params);


    //21.签约水站 confirmWaterDispenser
    @POST("appLogin/confirmWaterDispenser")
    Flowable<BaseResultBean> signForStation(@QueryMap Map<String, String> params);

    //修改水站名称
    @POST("app/waterDispenser/updateAlias")
    Flowable<BaseResultBean> modifyStationName(@QueryMap Map<String, String> params);


    //会员列表
    @GET("app/waterCard/queryMember")
    Flowable<VipBean> getVipList(@QueryMap Map<String, String> params);

    //会员类型统计
    @GET("app/waterCard/memberTypeCount")
    Flowable<VipCountBean> getVipCount(@QueryMap Map<String, String> params);

    //28.查询该水站下的IC卡列表
    @GET("app/waterCard/queryMemberCards")
    Flowable<VipInfoBean> getVipInfo(@QueryMap Map<String, String> params);

    //30 更换新卡申请
    @POST("app/waterCard/applyReplaceCard")
    Flowable<ReplaceCardResult> replaceCard(@QueryMap Map<String, String> params);



    //35 申请成为加盟商
    @POST("app/waterDispenserOperator/requestJoin")
    Flowable<BaseResultBean> joinOperator(@QueryMap Map<String, String> params);

    //36 查询银行卡信息
    @GET("app/binkBankCard/showBindInfo")
    Flowable<CustomResult<BankCardInfoBean>> queryBankCardInfo(@QueryMap Map<String, String> params);

    //查询银行列表
    @GET("app/binkBankCard/getBankInfos")
    Flowable<CustomResult<List<BankInfoBean>>> queryBankInfo(@QueryMap Map<String, String> params);

    //37 绑定银行卡
    @POST("app/binkBankCard/saveBind")
    Flowable<BaseResultBean> bindingBank(@QueryMap Map<String, String> params);

    //解绑银行卡
    @POST("app/binkBankCard/cancelBind")
    Flowable<CustomResult> unbindBankCard(@QueryMap Map<String, String> params);

    //42 查询url地址
    @GET("appLogin/getMallUrl")
    Flowable<CustomResult<String>> queryRrsUrl(@QueryMap Map<String, String> params);


    //62.头像上传
    @Multipart
    @POST("appLogin/uploadFiles")
    Flowable<OperatorHeadBean> uploadHead(@Part MultipartBody.Part file, @Query("operatorId") int operatorId);

    //63 文章列表
    @GET("withOutToken/getArticleList")
    Flowable<TopicResult> getArticleList(@QueryMap Map<String, String> params);

    //文章详情
    @GET("withOutToken/getArticleById")
    Flowable<TopicDetailBean> getArticleById(@QueryMap Map<String, String> params);

    // 67 文章是否点赞
    @POST("app/waterArticle/likeOrCancelArticle")
    Flowable<BaseResultBean> operateArticle(@QueryMap Map<String, String> params);

    // 68 检查版本更新
    @GET("appLogin/checkApkVersion")
    Flowable<ApkVersionResult> checkAppVersion(@QueryMap Map<String, String> params);

    @GET()
    Flowable<ResponseBody> downloadApk(@Url String url);

    //点数兑换
    //71-app分享积分钱包查询
    @GET("app/waterSharePoints/getShareWallet")
    Flowable<CustomResult<Integer>> queryShareWallet(@QueryMap Map<String, String> params);


    //查询地区信息
    @GET
    Flowable<CustomResult<List<AreaBean>>> queryAreaInfo(@Url String url, @QueryMap Map<String, String> params);


    //查询支行信息
    @GET
    Flowable<CustomResult<List<BranchBean>>> queryBranchInfo(@Url String url, @QueryMap Map<String, String> params);


    /**
     * This works like downloadApk, except that the entries of the params map are appended as query
     * parameters to whatever URL is passed in. For example, a pdfUrl that already has "?a=1"
     * combined with a map holding b=2 requests "?a=1&b=2". The body arrives unconverted and fully
     * buffered, and the subscriber owns closing it.
     */
    @GET()
    Flowable<ResponseBody> downloadContractPdf(@Url String pdfUrl, @QueryMap Map<String, String> params);

    //查询根据openId
    @GET("appLogin/checkMemberByOpenIdForOperator")
    Flowable<OperatorLoginBean> checkOpenId(@QueryMap Map<String, String> params);

    //微信三方登录，小程序登录
    @POST("appLogin/userAppLoginWithThirdForOperator ")
    Flowable<OperatorLoginBean> loginThirdOperator(@QueryMap Map<String, String> params);

    //校验银行卡
    @GET("app/binkBankCard/checkBankCard")
    Flowable<BaseResultBean> checkBankCard(@QueryMap Map<String, String> params);

    //创建一个水站
    @POST("app/waterDispenser/newDispenser")
    Flowable<BaseResultBean> createStation(@QueryMap Map<String, String> params);

    //查询水站详情
    @GET("app/waterDispenser/dispenserInfo")
    Flowable<StationInfoBean> getStationInfo(@QueryMap Map<String, String> params);

    //判断该业务员是否做过该业务
    @GET("app/waterDispenserAgent/checkAgentById")
    Flowable<CustomResult<Integer>> judgeAgentId(@QueryMap Map<String, String> params);

    //查询水卡列表

    @GET("app/waterCard/getCardListAndCheckCode")
    Flowable<WaterCartListBean> queryWaterCard(@QueryMap Map<String, String> params);


    //查询该水站下取水记录（历史及现在）
    @GET("app/waterFetchRecord/fetchWaterList")
    Flowable<FetchWaterRecordBean> getFetchWaterRecord(@QueryMap Map<String, String> params);


    //留言板列表
    @GET
    Flowable<CustomTotalResult<NoteBean>> queryNoteList(@Url String url,@QueryMap Map<String, String> params);


    //点赞
    @POST("app/waterPostMessages/createMessagesMember")
    Flowable<BaseResultBean> executeNotePraise(@QueryMap Map<String, String> params);

    //评论
    @POST("app/waterPostMessages/createMessagesReply")
    Flowable<BaseResultBean> executeNoteComment(@QueryMap Map<String, String> params);

    //dome新发表留言
    @POST("app/waterPostMessages/createPostMessages")
    Flowable<BaseResultBean> publishNote(@QueryMap Map<String, String> params);

    //picture新发表留言
    @Multipart
    @POST("app/waterPostMessages/createPostMessages")
    Flowable<BaseResultBean> publishNote(@Part List<MultipartBody.Part> fileParts, @QueryMap Map<String, String> params);

    //应用评价
    @POST("app/waterAppComment/saveAppComment")
    Flowable<BaseResultBean> submitEvaluate(@QueryMap Map<String, String> params);

    //第一页
    //第一页-上方滚动banner下面的统计数字
    @GET("app/waterReportOperatorInfo/getHomeRanking")
    Flowable<RankingResult>queryHomePageRanking(@QueryMap Map<String, String> params);


    //第二页-水卡使用情况->查询七日水量
    @GET("app/waterFetchRecord/fetchWaterSum")
    Flowable<SevenDayVolumeBean> getCardSevenDayVolume(@QueryMap Map<String, String> params);

    //第二页-水站使用情况->查询七日水量
    @GET("app/waterFetchRecord/dispenserFetchWaterSum")
    Flowable<SevenDayVolumeBean> getStationSevenDayVolume(@QueryMap Map<String, String> params);

    //操作员排行点赞规则
    @GET("withOutToken/getLikeNumRule")
    Flowable<CheckStatusBean> queryOperatorRankingRule(@QueryMap Map<String, String> params);

    //操作员排行
    @GET("app/waterReportOperatorInfo/getRanking")
    Flowable<OperatorRankResult> queryOperatorRanking(@QueryMap Map<String, String> params);


    //首页-公告列表
    @GET("app/waterAppMessage/getMessageList")
    Flowable<MsgResult> getMessageList(@QueryMap Map<String, String> params);

    //首页-公告已读
    @POST("app/waterAppMessage/setReaded")
    Flowable<BaseResultBean> updateMessageStatus(@QueryMap Map<String, String> params);

    //首页-公告批量已读
    @POST("app/waterAppMessage/updateStatus")
    Flowable<BaseResultBean> updateMessageStatusBatch(@QueryMap Map<String, String> params);

    //首页-待办事项列表
    @GET("app/waterBacklog/getWaterBacklogList")
    Flowable<TaskResultBean> getTaskList(@QueryMap Map<String, String> params);

    //首页-统计未处理的待办事项和公告
    @GET("app/waterReportOperatorInfo/getMessageAndBackLogNum")
    Flowable<UntreatedMsgAndTaskNumberBean> getUnTreatedMsgAndTaskNumber(@QueryMap Map<String, String> params);

    //水站详情-滤芯上次更换及使用情况
    @GET("app/waterFilter/getWaterFileterRecord")
    Flowable<FilterRateBean> getFilterRate(@QueryMap Map<String, String> params);

    //水站详情-滤芯更换申请历史
    @GET("app/waterFilter/getHistoryList")
    Flowable<ChangeFilterRecordBean> getHistoryApplyRecord(@QueryMap Map<String, String> params);

    //水站详情-滤芯更换申请进度
    @GET("app/waterFilter/getApplyList")
    Flowable<FilterApplyingBean> getApplyingList(@QueryMap Map<String, String> params);

    //水站详情-滤芯更换申请详情
    @GET("app/waterFilter/applyInfo")
    Flowable<FilterApplyDetailBean> getApplyDetail(@QueryMap Map<String, String> params);

    //查询快递信息
    @GET("app/waterFilter/getExpressRecordByExpressSn")
    Flowable<ExpressBean> getExpressInfo(@QueryMap Map<String, String> params);
    //提交滤芯更换申请 (有收货地址）
    @Multipart
    @POST("app/waterFilter/applyChangeFilter")
    Flowable<BaseResultBean> applyChangeFilter(@Part List<MultipartBody.Part> fileParts, @QueryMap Map<String, String> params);
    //提交滤芯更换申请 (无收货地址）
    @POST("app/waterFilter/applyChangeFilter")
    Flowable<BaseResultBean> applyChangeFilter(@QueryMap Map<String, String> params);

    //报修列表（第一个tag）
    @GET("app/waterDispenserRepair/getRepairByDispenserId")
    Flowable<RepairRecordBean> getRepairRecordList(@QueryMap Map<String, String> params);

    //报修确认（第二个tag）
    @GET("app/waterDispenserRepair/getApplyRepairByDispenserId")
    Flowable<MaintainInfoBean> getRepairWaitConfirm(@QueryMap Map<String, String> params);

    //报修确认-确认验收
    @POST("app/waterDispenserRepair/saveRepairComment")
    Flowable<BaseResultBean> confirmComplete(@QueryMap Map<String, String> params);

    //申请维修（第三个tag）
    @POST("app/waterDispenserRepair/applyRepair")
    Flowable<BaseResultBean> applyRepair(@QueryMap Map<String, String> params);

    //报修动作（默认故障（未填写内容情况下）值字典）
    @GET("app/waterDispenserRepair/getFaultDictionary")
    Flowable<DefaultFaultBean> getStationDefaultErrorList(@QueryMap Map<String, String> params);

    //报修动作（报修催一催）
    @GET("app/waterDispenserRepair/repairRemind")
    Flowable<BaseResultBean> repairReminder(@QueryMap Map<String, String> params);

    //额外收益-模拟点数兑换
    @GET("app/waterDispenserOperator/getOperatorOrderNum")
    Flowable<OperatorPropertyBean> queryOperatorPropertyBean(@QueryMap Map<String, String> params);

    //额外收益-待处理维修任务数、滤芯更换状态信息
    @GET("app/waterDispenserRepair/dispenserApplyRepair")
    Flowable<RepairingCountBean> getRepairingCount(@QueryMap Map<String, String> params);

    //额外收益-加盟商钱包
    @GET("app/waterOperatorWalletRecord/walletRecordList")
    Flowable<WalletDetailResult> queryWalletRecord(@QueryMap Map<String, String> params);

    //额外收益-加盟商钱包充值
    @POST("app/waterCard/paymentPrepareByOperatorWallet")
    Flowable<PrePayParamsBean> rechargeByWallet(@QueryMap Map<String, String> params);

    //额外收益-活动会员钱包充值列表
    @GET("app/waterActivity/getReplaceCardList")
    Flowable<CardMoneyResult> queryWaterCardMoney(@QueryMap Map<String, String> params);

    //创建新水卡
    @POST("app/waterCard/requestNewCard")
    Flowable<PrePayParamsBean> getMakeCardPrePayParams(@QueryMap Map<String, String> params);

    //创建新水卡(加盟商钱包余额支付）
    @POST("app/waterCard/createByOperatorWallet")
    Flowable<PrePayParamsBean> makeCardByWallet(@QueryMap Map<String, String> params);

    //新水卡充值
    @POST("app/waterCard/cardRechare")
    Flowable<PrePayParamsBean> getRechargePrePayParams(@QueryMap Map<String, String> params);

    //充值渠道赠送规则列表
    @GET("app/waterActivity/getWaterActivityList")
    Flowable<RechargeMoneyBean> getRechargeMoneyList(@QueryMap Map<String, String> params);

    //额外收益-乐农特惠
    @POST("4phone/product/getXiaoShunProductList.json")
    Flowable<LeNongResult> queryLenongHot(@QueryMap Map<String, String> params);



    //模拟模式-注册
    @Multipart
    @POST("app/waterDispenserOperator/agentLeadRequestJoin")
    Flowable<BaseResultBean> registerForSimulation(@Part List<MultipartBody.Part> fileParts,@QueryMap Map<String, String> params);

    //模拟模式-注册-支付
    @POST("app/waterDispenserOperator/agentLeadTestRechare")
    Flowable<SimulationPayBean> payForSimulation(@QueryMap Map<String, String> params);

    //下载合同
    @GET("appLogin/getcontract")
    Flowable<File>downloadContract(@QueryMap Map<String, String>params);


    //广告
    //签收广告
    @Multipart
    @POST("app/waterAdvertiseDetail/receiptAdv")
    Flowable<BaseResultBean> singedAdvertising(@Part List<MultipartBody.Part> fileParts,@PartMap Map<String, String> params,@Query("backlogId")int backlogId);

    //领取广告水站
    @POST("app/waterAdvertiseDetail/receiveAdv")
    Flowable<BaseResultBean> receiveAdvertising(@QueryMap Map<String, String> params);

}
