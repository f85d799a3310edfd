package com.chuanglan.shanyan_sdk

import com.norretor.collegelive.ui.SplashActivity
import com.norretor.collegelive.ui.common.InviteFriendFragment
import com.norretor.collegelive.ui.common.LearnClockFragment
import com.norretor.collegelive.ui.common.LoginFragment
import com.norretor.collegelive.ui.common.PicViewerFragment
import com.norretor.collegelive.ui.main.MainActivity
import com.norretor.collegelive.ui.main.center.CourseCenterFragment
import com.norretor.collegelive.ui.main.center.CourseListFragment
import com.norretor.collegelive.ui.main.center.LiveCourseListFragment
import com.norretor.collegelive.ui.main.center.MoreCourseListFragment
import com.norretor.collegelive.ui.main.center.OrderConfirmFragment
import com.norretor.collegelive.ui.main.center.course.ChooseCampDateDialog
import com.norretor.collegelive.ui.main.center.course.PackCoursePayFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterDetailFragment
import com.norretor.collegelive.ui.main.center.course.chapter.ChapterListFragment
import com.norretor.collegelive.ui.main.center.course.chapter.CourseBeforeThinkFragment
import com.norretor.collegelive.ui.main.center.course.chapter.NewCourseBeforeThinkFragment
import com.norretor.collegelive.ui.main.center.course.chapter.PracticeTaskFragment
import com.norretor.collegelive.ui.main.center.course.chapter.UploadPracticeTaskFragment
import com.norretor.collegelive.ui.main.center.course.exam.ExamAnalysisFragment
import com.norretor.collegelive.ui.main.center.course.exam.ExamFragment
import com.norretor.collegelive.ui.main.center.course.exam.HomeWorkFragment
import com.norretor.collegelive.ui.main.center.course.note.NoteEditFragment
import com.norretor.collegelive.ui.main.center.course.note.NoteListFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseCatalogueFragment
import com.norretor.collegelive.ui.main.center.course.old.CourseDetailFragment
import com.norretor.collegelive.ui.main.center.course.play.AudioCourseFragment
import com.norretor.collegelive.ui.main.center.course.play.VideoCourseActivity
import com.norretor.collegelive.ui.main.center.module.FloatFrame
import com.norretor.collegelive.ui.main.circle.BiggieHomeFragment
import com.norretor.collegelive.ui.main.circle.PostFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleDetailFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleFragment
import com.norretor.collegelive.ui.main.circle.SocialCircleSingleFragment
import com.norretor.collegelive.ui.main.circle.TopicFragment
import com.norretor.collegelive.ui.main.find.FindFragment
import com.norretor.collegelive.ui.main.find.FindHotFragment
import com.norretor.collegelive.ui.main.find.FindSkuFragment
import com.norretor.collegelive.ui.main.find.FindVideoActivity
import com.norretor.collegelive.ui.main.find.NewCourseListFragment
import com.norretor.collegelive.ui.main.find.module.FindNewCourseBottom
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.ui.main.home.liveplay.BiggieLivePlayBackListFragment
import com.norretor.collegelive.ui.main.home.video.PastVideosFragment
import com.norretor.collegelive.ui.main.mine.InformationFragment
import com.norretor.collegelive.ui.main.mine.LearnAchievementsFragment
import com.norretor.collegelive.ui.main.mine.MineFragment
import com.norretor.collegelive.ui.main.mine.RewardRecordFragment
import com.norretor.collegelive.ui.main.mine.ShareMedalFragment
import com.norretor.collegelive.ui.main.mine.cert.ReceiveCertFragment
import com.norretor.collegelive.ui.main.mine.feedback.BaseFeedBackFragment
import com.norretor.collegelive.ui.main.mine.feedback.ComplaintFragment
import com.norretor.collegelive.ui.web.H5OfflineResManager
import com.norretor.collegelive.ui.web.WebViewActivity
import com.norretor.collegelive.ui.web.WebViewInitializer

/**
 * 以类的规范名为键、对应名称为值的映射表，可通过 register 追加
 */
object ClassNameRegistry {

    /**
     * The whole table is built in one expression inside a try, so it is all or nothing. If any
     * entry throws while being built, the map ends up empty rather than half filled, and every
     * lookup misses. Keys are the canonical class names; a key with a suffix such as "_3" lets one
     * class have several entries. For example, the CourseListFragment canonical name plus "_3"
     * gives "com.norretor.collegelive.ui.main.center.CourseListFragment_3", which maps to
     * "CourseListFragment_3".
     */
    val canonicalNames: MutableMap<String, String> = try {
        // hashMapOf returns a mutable HashMap, which register needs in order to add entries later.
        // Iteration order is not kept, so nothing may rely on the order of the pairs listed here.
        // When the same key appears more than once, the pair listed later replaces the earlier
        // value. A class with no canonical name yields a null key, and the ?. before plus keeps
        // the suffixed keys null in that case too.
        hashMapOf(
            PairCreator.create(HomeFragment::class.java.canonicalName, "HomeFragment"),
            PairCreator.create(DialogJoinClassBinding::class.java.canonicalName, "DialogJoinClassBindingImpl"),
            PairCreator.create(ShareDialogBinding::class.java.canonicalName, "DialogSaveQrCodeBindingImpl"),
            PairCreator.create(BiggieLivePlayBackFragment::class.java.canonicalName, "BiggieLivePlayBackFragment"),
            PairCreator.create(CourseListFragment::class.java.getCanonicalName()?.plus("_3"), "CourseListFragment_3"),
            PairCreator.create(CourseListFragment::class.java.getCanonicalName()?.plus("_1"), "CourseListFragment_1"),
            PairCreator.create(CourseListFragment::class.java.getCanonicalName()?.plus("_5"), "CourseListFragment_5"),
            PairCreator.create(CourseListFragment::class.java.getCanonicalName()?.plus("_2"), "CourseListFragment_2"),
            PairCreator.create(CourseListFragment::class.java.getCanonicalName()?.plus("_4"), "CourseListFragment_4"),
            PairCreator.create(CourseListFragment::class.java.getCanonicalName()?.plus("_6"), "CourseListFragment_6"),
            PairCreator.create(CourseListFragment::class.java.getCanonicalName()?.plus("_7"), "CourseListFragment_7"),
            PairCreator.create(LiveCourseListFragment::class.java.canonicalName, "LiveCourseListFragment"),
            PairCreator.create(MoreCourseListFragment::class.java.canonicalName, "MoreCourseListFragment"),
            PairCreator.create(ChapterListFragment::class.java.canonicalName, "ChapterListFragment"),
            PairCreator.create(CourseDetailFragment::class.java.canonicalName, "CourseDetailFragment"),
            PairCreator.create(SocialCircleFragment::class.java.canonicalName, "SocialCircleFragment"),
            PairCreator.create(SocialCircleSingleFragment::class.java.canonicalName, "SocialCircleSingleFragment"),
            PairCreator.create(SocialCircleDetailFragment::class.java.canonicalName, "SocialCircleDetailFragment"),
            PairCreator.create(TopicFragment::class.java.canonicalName, "TopicFragment"),
            PairCreator.create(BiggieHomeFragment::class.java.canonicalName, "BiggieHomeFragment"),
            PairCreator.create(DialogShareBinding::class.java.canonicalName, "DialogShareBindingImpl"),
            PairCreator.create(DialogGoldCardBinding::class.java.canonicalName, "DialogGoldCardBindingImpl"),
            PairCreator.create(MineFragment::class.java.canonicalName, "MineFragment"),
            PairCreator.create(MineSocialCircleFragment::class.java.canonicalName, "MineSocialCircleFragment"),
            PairCreator.create(ProductFragment::class.java.canonicalName, "ProductFragment"),
            PairCreator.create(SpecificSettingFragment::class.java.getCanonicalName()?.plus("_0"), "SpecificSettingFragment_0"),
            PairCreator.create(SpecificSettingFragment::class.java.getCanonicalName()?.plus("_1"), "SpecificSettingFragment_1"),
            PairCreator.create(SpecificSettingFragment::class.java.getCanonicalName()?.plus("_2"), "SpecificSettingFragment_2"),
            PairCreator.create(LoginFragment::class.java.canonicalName, "LoginFragment"),
            PairCreator.create(PicViewerFragment::class.java.canonicalName, "PicViewerFragment"),
            PairCreator.create(ChapterDetailFragment::class.java.canonicalName, "ChapterDetailFragment"),
            PairCreator.create(PracticeTaskFragment::class.java.canonicalName, "PracticeTaskFragment"),
            PairCreator.create(ExamAnalysisFragment::class.java.canonicalName, "ExamAnalysisFragment"),
            PairCreator.create(ExamFragment::class.java.canonicalName, "ExamFragment"),
            PairCreator.create(NoteEditFragment::class.java.canonicalName, "NoteEditFragment"),
            PairCreator.create(NoteListFragment::class.java.canonicalName, "NoteListFragment"),
            PairCreator.create(CourseCatalogueFragment::class.java.canonicalName, "CourseCatalogueFragment"),
            PairCreator.create(CourseIntroFragment::class.java.canonicalName, "CourseIntroductionFragment"),
            PairCreator.create(AudioCourseFragment::class.java.canonicalName, "AudioCourseFragment"),
            PairCreator.create(VideoCourseActivity::class.java.canonicalName, "VideoCourseActivity"),
            PairCreator.create(FindVideoActivity::class.java.canonicalName, "FindVideoActivity"),
            PairCreator.create(ChooseCampDateDialog::class.java.canonicalName, "ChooseCampDateDialog"),
            PairCreator.create(PackCoursePayFragment::class.java.canonicalName, "PackCoursePayFragment"),
            PairCreator.create(PostFragment::class.java.canonicalName, "PostFragment"),
            PairCreator.create(BiggieLivePlayBackListFragment::class.java.canonicalName, "BiggieLivePlayBackListFragment"),
            PairCreator.create(ReceiveCertFragment::class.java.canonicalName, "ReceiveCertFragment"),
            PairCreator.create(OrderConfirmFragment::class.java.canonicalName, "OrderConfirmFragment"),
            PairCreator.create(MainActivity::class.java.canonicalName, "MainActivity"),
            PairCreator.create(WebViewActivity::class.java.canonicalName, "WebViewActivity"),
            PairCreator.create(SplashActivity::class.java.canonicalName, "SplashActivity"),
            PairCreator.create(InformationFragment::class.java.canonicalName, "InformationFragment"),
            PairCreator.create(FindFragment::class.java.canonicalName, "FindFragment"),
            PairCreator.create(FindSkuFragment::class.java.canonicalName, "FindSkuFragment"),
            PairCreator.create(CourseCenterFragment::class.java.canonicalName, "CourseCenterFragment"),
            PairCreator.create(PastVideosFragment::class.java.canonicalName, "PastVideosFragment"),
            PairCreator.create(NewCourseListFragment::class.java.canonicalName, "NewCourseListFragment"),
            PairCreator.create(InviteFriendFragment::class.java.canonicalName, "InviteFriendFragment"),
            PairCreator.create(LearnClockFragment::class.java.canonicalName, "LearnClockFragment"),
            PairCreator.create(BaseFeedBackFragment::class.java.canonicalName, "BaseFeedBackFragment"),
            PairCreator.create(ComplaintFragment::class.java.canonicalName, "ComplaintFragment"),
            PairCreator.create(FloatFrame::class.java.canonicalName, "FloatFrame"),
            PairCreator.create(CourseBeforeThinkFragment::class.java.canonicalName, "CourseBeforeThinkFragment"),
            PairCreator.create(UploadPracticeTaskFragment::class.java.canonicalName, "UploadPracticeTaskFragment"),
            PairCreator.create(NewCourseBeforeThinkFragment::class.java.canonicalName, "NewCourseBeforeThinkFragment"),
            PairCreator.create(ExamSignRulesFragment::class.java.canonicalName, "ExamSignRulesFragment"),
            PairCreator.create(LearnAchievementsFragment::class.java.canonicalName, "LearnAchievementsFragment"),
            PairCreator.create(RewardRecordFragment::class.java.canonicalName, "RewardRecordFragment"),
            PairCreator.create(HomeWorkFragment::class.java.canonicalName, "HomeWorkFragment"),
            PairCreator.create(ShareMedalFragment::class.java.canonicalName, "ShareMedalFragment"),
            PairCreator.create(FindNewCourseBottom::class.java.canonicalName, "FindNewCourseBottom"),
            PairCreator.create(H5OfflineResManager::class.java.canonicalName, "H5OfflineResManager"),
            PairCreator.create(WebViewInitializer::class.java.canonicalName, "WebViewInitializer"),
            PairCreator.create(FindHotFragment::class.java.canonicalName, "FindHotFragment"),
            PairCreator.create(ItemChapterDetailBinding::class.java.canonicalName, "ItemChapterDetailBindingImpl"),
            PairCreator.create(ItemChapterDetailCourseBinding::class.java.canonicalName, "ItemChapterDetailCourseBindingImpl"),
            PairCreator.create(ItemChapterDetailHandoutBinding::class.java.canonicalName, "ItemChapterDetailHandoutBindingImpl"),
            PairCreator.create(ChapterListViewHolder::class.java.canonicalName, "ItemChapterListBindingImpl"),
            PairCreator.create(ChapterLiveViewHolder::class.java.canonicalName, "ItemChapterLiveBindingImpl"),
            PairCreator.create(ItemDateBinding::class.java.canonicalName, "ItemDateBindingImpl"),
            PairCreator.create(ItemCourseCatalogueBinding::class.java.canonicalName, "ItemCourseCatalogueBindingImpl"),
            PairCreator.create(ItemCourseCenterCourseBookBinding::class.java.canonicalName, "ItemCourseCenterCourseBookBindingImpl"),
            PairCreator.create(ItemCourseCenterMyCourseBinding::class.java.canonicalName, "ItemCourseCenterMyCourseBindingImpl"),
            PairCreator.create(ItemFindBookCourseBinding::class.java.canonicalName, "ItemFindBookCourseBindingImpl"),
            PairCreator.create(ItemHomeDistrictBinding::class.java.canonicalName, "ItemHomeDistrictBindingImpl"),
            PairCreator.create(ItemLiveListBinding::class.java.canonicalName, "ItemLiveListBindingImpl"),
            PairCreator.create(ItemCourseRecommendBinding::class.java.canonicalName, "ItemCourseRecommendBindingImpl"),
            PairCreator.create(ItemMyOrderBinding::class.java.canonicalName, "ItemMyOrderBindingImpl"),
            PairCreator.create(ItemNoteBinding::class.java.canonicalName, "ItemNoteBindingImpl"),
            PairCreator.create(ItemMineProductBinding::class.java.canonicalName, "ItemMineProductBindingImpl"),
            PairCreator.create(ItemSocialCircleCommentBinding::class.java.canonicalName, "ItemSocialCircleCommentBindingImpl"),
            PairCreator.create(ItemSocialCircleDetailCommentBinding::class.java.canonicalName, "ItemSocialCircleDetailCommentBindingImpl"),
            PairCreator.create(ItemSocialTopicBinding::class.java.canonicalName, "ItemSocialTopicBindingImpl"),
            PairCreator.create(ItemSocialCircleBinding::class.java.canonicalName, "ItemSocialCircleBindingImpl"),
            PairCreator.create(ItemSocialCircleCommentBinding::class.java.canonicalName, "ItemSocialCircleCommentBindingImpl"),
            PairCreator.create(ItemSocialCircleDetailCommentBinding::class.java.canonicalName, "ItemSocialCircleDetailCommentBindingImpl"),
            PairCreator.create(ItemSocialHeaderBinding::class.java.canonicalName, "ItemSocialHeaderBindingImpl"),
            PairCreator.create(HeaderSocialCircleBinding::class.java.canonicalName, "HeaderSocialCircleBindingImpl"),
            PairCreator.create(ItemCoursePlaybackBinding::class.java.canonicalName, "ItemCoursePlaybackBindingImpl"),
            PairCreator.create(ItemHomeAllCourseBinding::class.java.canonicalName, "ItemHomeAllCourseBindingImpl"),
            PairCreator.create(ItemCircleLabelBinding::class.java.canonicalName, "ItemCircleLabelBindingImpl"),
            PairCreator.create(ItemBindWxBinding::class.java.canonicalName, "ItemBindWxBindingImpl"),
            PairCreator.create(ItemCircleLabelListBinding::class.java.canonicalName, "ItemCircleLabelListBindingImpl"),
            PairCreator.create(ItemCommonBinding::class.java.canonicalName, "ItemCommonBindingImpl"),
            PairCreator.create(ItemCourseCenterTodayBinding::class.java.canonicalName, "ItemCourseCenterTodayBindingImpl"),
            PairCreator.create(ItemCourseCenterCalendarBinding::class.java.canonicalName, "ItemCourseCenterCalendarBindingImpl"),
            PairCreator.create(ItemCourseCenterTrailerBinding::class.java.canonicalName, "ItemCourseCenterTrailerBindingImpl"),
            PairCreator.create(ItemExamAnalysisBinding::class.java.canonicalName, "ItemExamAnalysisBindingImpl"),
            PairCreator.create(ItemExamBinding::class.java.canonicalName, "ItemExamBindingImpl"),
            PairCreator.create(ItemExamDataBinding::class.java.canonicalName, "ItemExamDataBindingImpl"),
            PairCreator.create(ItemFindAudioListBinding::class.java.canonicalName, "ItemFindAudioListBindingImpl"),
            PairCreator.create(ItemGiftBagCircleBinding::class.java.canonicalName, "ItemGiftBagCircleBindingImpl"),
            PairCreator.create(ItemGiftBagCourseBinding::class.java.canonicalName, "ItemGiftBagCourseBindingImpl"),
            PairCreator.create(ItemHomeAudioListBinding::class.java.canonicalName, "ItemHomeAudioListBindingImpl"),
            PairCreator.create(ItemHomeBannerBinding::class.java.canonicalName, "ItemHomeBannerBindingImpl"),
            PairCreator.create(ItemHomeCircleBinding::class.java.canonicalName, "ItemHomeCircleBindingImpl"),
            PairCreator.create(ItemHomeRealStuffBinding::class.java.canonicalName, "ItemHomeRealStuffBindingImpl"),
            PairCreator.create(ItemInformationBinding::class.java.canonicalName, "ItemInformationBindingImpl"),
            PairCreator.create(ItemMineGridBinding::class.java.canonicalName, "ItemMineGridBindingImpl"),
            PairCreator.create(ItemMobileLoginBinding::class.java.canonicalName, "ItemMobileLoginBindingImpl"),
            PairCreator.create(ItemPackCourseBinding::class.java.canonicalName, "ItemPackCourseBindingImpl"),
            PairCreator.create(ItemPlayBinding::class.java.canonicalName, "ItemPlayBindingImpl"),
            PairCreator.create(ItemPreClassBinding::class.java.canonicalName, "ItemPreClassBindingImpl"),
            PairCreator.create(ItemSocialTopicCommentBinding::class.java.canonicalName, "ItemSocialTopicCommentBindingImpl"),
            PairCreator.create(ItemTitleLayoutBinding::class.java.canonicalName, "ItemTitleLayoutBindingImpl"),
            PairCreator.create(ItemCourseCalendarSelectCampBinding::class.java.canonicalName, "ItemCourseCalendarSelectCampBindingImpl"),
            PairCreator.create(FragmentHomeOtherBinding::class.java.canonicalName, "ItemHomeOtherBindingImpl"),
            PairCreator.create(FragmentHomeVideoBinding::class.java.canonicalName, "ItemHomeVideoBindingImpl"),
            PairCreator.create(ItemCircleReportBinding::class.java.canonicalName, "ItemCircleReportBindingImpl"),
            PairCreator.create(ItemCircleReportBinding::class.java.canonicalName, "ItemCircleReportBindingImpl"),
            PairCreator.create(ItemCourseCalendarBinding::class.java.canonicalName, "ItemCourseCalendarBindingImpl"),
            PairCreator.create(ItemCourseCenterRealStuffBinding::class.java.canonicalName, "ItemCourseCenterRealStuffBindingImpl"),
            PairCreator.create(ItemCourseCenterTodayBinding::class.java.canonicalName, "ItemCourseCenterTodayBindingImpl"),
            PairCreator.create(ItemCourseCenterCalendarBinding::class.java.canonicalName?.plus("_0"), "ItemCourseCenterCalendarBindingImpl_0"),
            PairCreator.create(ItemCourseCenterCalendarBinding::class.java.canonicalName?.plus("_1"), "ItemCourseCenterCalendarBindingImpl_1"),
            PairCreator.create(ItemFindNewCourseBinding::class.java.canonicalName, "ItemFindNewCourseBindingImpl"),
            PairCreator.create(ItemFindNewCourseListBinding::class.java.canonicalName, "ItemFindNewCourseListBindingImpl"),
            PairCreator.create(ItemInviteRecordBinding::class.java.canonicalName, "ItemInviteRecordBindingImpl"),
            PairCreator.create(ItemCourseEvaluateBinding::class.java.canonicalName, "ItemCourseEvaluateBindingImpl"),
            PairCreator.create(ItemInviteNoticeBinding::class.java.canonicalName, "ItemInviteNoticeBindingImpl"),
            PairCreator.create(ItemPracticeTaskStepBinding::class.java.canonicalName, "ItemPracticeTaskStepBindingImpl"),
            PairCreator.create(ItemExamTitleBinding::class.java.canonicalName, "ItemExamTitleBindingImpl"),
            PairCreator.create(PhotoItemBinding::class.java.canonicalName, "ItemPracticePhotoBindingImpl"),
            PairCreator.create(ItemExamAnalysisHeaderBinding::class.java.canonicalName, "ItemExamAnalysisHeaderBindingImpl"),
            PairCreator.create(ItemExamAnalysisParentBinding::class.java.canonicalName, "ItemExamAnalysisParentBindingImpl"),
            PairCreator.create(ItemExamSignBinding::class.java.canonicalName, "ItemExamSignBindingImpl"),
            PairCreator.create(ItemRewardRecordDataBinding::class.java.canonicalName, "ItemRewardRecordDataBindingImpl"),
            PairCreator.create(ItemRewardRecordDataSingleBinding::class.java.canonicalName, "ItemRewardRecordDataSingleBindingImpl"),
            PairCreator.create(ItemRewardRecordNoDataBinding::class.java.canonicalName, "ItemRewardRecordNoDataBindingImpl"),
            PairCreator.create(ItemRewardRecordTitleBinding::class.java.canonicalName, "ItemRewardRecordTitleBindingImpl"),
            PairCreator.create(ItemVideoCourseSignBinding::class.java.canonicalName, "ItemVideoCourseSignBindingImpl"),
            PairCreator.create(ItemHomeWorkAnswerBinding::class.java.canonicalName, "ItemHomeWorkAnswerBindingImpl"),
            PairCreator.create(ItemLearnAchievementsModelBinding::class.java.canonicalName, "ItemLearnAchievementsModelBindingImpl"),
            PairCreator.create(LearnSignBinding::class.java.canonicalName, "ItemVideoCourseSignLastBindingImpl"),
            PairCreator.create(ItemVideoCourseSignNewBinding::class.java.canonicalName, "ItemVideoCourseSignNewBindingImpl"),
            PairCreator.create(ItemMineCapsuleBinding::class.java.canonicalName, "ItemMineCapsuleBindingImpl"),
            PairCreator.create(ItemChooseCampDateBinding::class.java.canonicalName, "ItemChooseCampDateBindingImpl"),
            PairCreator.create(ItemCourseCenterMyCourseV2Binding::class.java.canonicalName, "ItemCourseCenterMyCourseV2BindingImpl"),
            PairCreator.create(ItemCourseCenterMyCourseV2CampBinding::class.java.canonicalName, "ItemCourseCenterMyCourseV2CampBindingImpl"),
            PairCreator.create(ItemCourseCenterPracticeBinding::class.java.canonicalName, "ItemCourseCenterPracticeBindingImpl"),
            PairCreator.create(ItemHandsOnLiveHistoryBinding::class.java.canonicalName, "ItemHandsOnLiveHistoryBindingImpl"),
            PairCreator.create(ItemHandsOnLiveBinding::class.java.canonicalName, "ItemHandsOnLiveBindingImpl"),
            PairCreator.create(ItemCourseCatalogueSubBinding::class.java.canonicalName, "ItemCourseCatalogueSubBindingImpl"),
            PairCreator.create(ItemFindHotBinding::class.java.canonicalName, "ItemFindHotBindingImpl"),
            PairCreator.create(LayoutCircleMantleBinding::class.java.canonicalName, "LayoutCircleMantleBindingImpl"),
            PairCreator.create(LayoutCourseCenterTodayBinding::class.java.canonicalName, "LayoutCourseCenterTodayBindingImpl"),
            PairCreator.create(LayoutCourseLiveBinding::class.java.canonicalName, "LayoutCourseLiveBindingImpl"),
            PairCreator.create(LayoutFindAudioBinding::class.java.canonicalName, "LayoutFindAudioBindingImpl"),
            PairCreator.create(LayoutGiftBagAvatarBinding::class.java.canonicalName, "LayoutGiftBagAvatarBindingImpl"),
            PairCreator.create(LayoutGiftBagCircleBinding::class.java.canonicalName, "LayoutGiftBagCircleBindingImpl"),
            PairCreator.create(LayoutGiftBagProgressBinding::class.java.canonicalName, "LayoutGiftBagProgressBindingImpl"),
            PairCreator.create(LayoutHomeRealStuffBinding::class.java.canonicalName, "LayoutHomeRealStuffBindingImpl"),
            PairCreator.create(LayoutCourseCalendarBinding::class.java.canonicalName, "LayoutCourseCalendarBindingImpl"),
            PairCreator.create(LayoutHomeVideoBinding::class.java.canonicalName, "LayoutHomeVideoBindingImpl"),
            PairCreator.create(LayoutInviteShareImageBinding::class.java.canonicalName, "LayoutInviteShareImageBindingImpl"),
            PairCreator.create(LayoutCourseEvaluateBinding::class.java.canonicalName, "LayoutCourseEvaluateBindingImpl"),
            PairCreator.create(LayoutErrorStatusBinding::class.java.canonicalName, "LayoutErrorStatusBindingImpl"),
            PairCreator.create(LayoutCertShareImageBinding::class.java.canonicalName, "LayoutCertShareImageBindingImpl"),
            PairCreator.create(LayoutLearnClockShareBinding::class.java.canonicalName, "LayoutLearnClockShareBindingImpl"),
            PairCreator.create(LayoutVideoCourseSignBinding::class.java.canonicalName, "LayoutVideoCourseSignBindingImpl"),
            PairCreator.create(LayoutFindNewCourseBinding::class.java.canonicalName, "LayoutFindNewCourseBindingImpl"),
            PairCreator.create(DialogAllocClassBinding::class.java.canonicalName, "DialogAllocClassBindingImpl"),
            PairCreator.create(DialogAlphaSettingBinding::class.java.canonicalName, "DialogAlphaSettingBindingImpl"),
            PairCreator.create(DialogChooseDateBinding::class.java.canonicalName, "DialogChooseDateBindingImpl"),
            PairCreator.create(DialogChooseDateTipsBinding::class.java.canonicalName, "DialogChooseDateTipsBindingImpl"),
            PairCreator.create(DialogChoosePhotoBinding::class.java.canonicalName, "DialogChoosePhotoBindingImpl"),
            PairCreator.create(DialogFindFreeRuleBinding::class.java.canonicalName, "DialogFindFreeRuleBindingImpl"),
            PairCreator.create(DialogGrabClassBinding::class.java.canonicalName, "DialogGrabClassBindingImpl"),
            PairCreator.create(DialogKefuBinding::class.java.canonicalName, "DialogKefuBindingImpl"),
            PairCreator.create(DialogNoteEditBinding::class.java.canonicalName, "DialogNoteEditBindingImpl"),
            PairCreator.create(DialogPaySuccBinding::class.java.canonicalName, "DialogPaySuccBindingImpl"),
            PairCreator.create(DialogPlaySpeedBinding::class.java.canonicalName, "DialogPlaySpeedBindingImpl"),
            PairCreator.create(DialogPrivateProtocolBinding::class.java.canonicalName, "DialogPrivateProtocolBindingImpl"),
            PairCreator.create(DialogSaveImgBinding::class.java.canonicalName, "DialogSaveImgBindingImpl"),
            PairCreator.create(DialogSecurityCenterLogoutBinding::class.java.canonicalName, "DialogSecurityCenterLogoutBindingImpl"),
            PairCreator.create(DialogSocialCircleInputBinding::class.java.canonicalName, "DialogSocialCircleInputBindingImpl"),
            PairCreator.create(ItemHomeCircleListBinding::class.java.canonicalName, "ItemHomeCircleListBindingImpl"),
            PairCreator.create(ItemHomeCourseBinding::class.java.canonicalName, "ItemHomeCourseBindingImpl"),
            PairCreator.create(DialogStandardBinding::class.java.canonicalName, "DialogStandardBindingImpl"),
            PairCreator.create(DialogNormalBinding::class.java.canonicalName, "DialogNormalBindingImpl"),
            PairCreator.create(DialogCircleLabelBinding::class.java.canonicalName, "DialogCircleLabelBindingImpl"),
            PairCreator.create(DialogSocialReportBinding::class.java.canonicalName, "DialogSocialReportBindingImpl"),
            PairCreator.create(DialogH5Binding::class.java.canonicalName, "DialogH5BindingImpl"),
            PairCreator.create(DialogPraiseBinding::class.java.canonicalName, "DialogPraiseBindingImpl"),
            PairCreator.create(DialogOperationBinding::class.java.canonicalName, "DialogOperationBindingImpl"),
            PairCreator.create(DialogReceiverVipBinding::class.java.canonicalName, "DialogReceiverVipBindingImpl"),
            PairCreator.create(DialogUpdateBinding::class.java.canonicalName?.plus("_0"), "DialogUpdateBindingImpl_0"),
            PairCreator.create(DialogUpdateBinding::class.java.canonicalName?.plus("_1"), "DialogUpdateBindingImpl_1"),
            PairCreator.create(NpsDialogBinding::class.java.canonicalName, "DialogNpsBindingImpl"),
            PairCreator.create(DialogSelectCommonBinding::class.java.canonicalName, "DialogSelectCommonBindingImpl"),
            PairCreator.create(DialogPermissionBinding::class.java.canonicalName, "DialogPermissionBindingImpl"),
            PairCreator.create(DialogBindWechatBinding::class.java.canonicalName, "DialogBindWechatBindingImpl"),
            PairCreator.create(DialogBindPhoneBinding::class.java.canonicalName, "DialogBindPhoneBindingImpl"),
            PairCreator.create(DialogCircleConventionBinding::class.java.canonicalName, "DialogCircleConventionBindingImpl"),
            PairCreator.create(DialogCourseOverdueBinding::class.java.canonicalName, "DialogCourseOverdueBindingImpl"),
            PairCreator.create(DialogGiftBagClockBinding::class.java.canonicalName, "DialogGiftBagClockBindingImpl"),
            PairCreator.create(DialogSelectStandardBinding::class.java.canonicalName, "DialogSelectStandardBindingImpl"),
            PairCreator.create(ProgressInfoBinding::class.java.canonicalName, "DialogVideoProgressBindingImpl"),
            PairCreator.create(DialogClockBinding::class.java.canonicalName, "DialogClockBindingImpl"),
            PairCreator.create(DialogPracticeFinishBinding::class.java.canonicalName, "DialogPracticeFinishBindingImpl"),
            PairCreator.create(DialogCourseVideoSignBinding::class.java.canonicalName, "DialogCourseVideoSignBindingImpl"),
            PairCreator.create(DialogCourseVideoSignCompleteBinding::class.java.canonicalName, "DialogCourseVideoSignCompleteBindingImpl"),
            PairCreator.create(DialogExamSignBinding::class.java.canonicalName, "DialogExamSignBindingImpl"),
            PairCreator.create(DialogHomeWorkExitBinding::class.java.canonicalName, "DialogHomeWorkExitBindingImpl"),
            PairCreator.create(DialogCourseVideoSignCompleteMedalBinding::class.java.canonicalName, "DialogCourseVideoSignCompleteMedalBindingImpl"),
            PairCreator.create(DialogWebviewUpdateBinding::class.java.canonicalName, "DialogWebviewUpdateBindingImpl"),
            PairCreator.create(DialogMyClassBinding::class.java.canonicalName, "DialogMyClassBindingImpl"),
            PairCreator.create(DialogChooseCampDateBinding::class.java.canonicalName, "DialogChooseCampDateBindingImpl"),
            PairCreator.create(DialogPrivacyProtocolConfirmBinding::class.java.canonicalName, "DialogPrivacyProtocolConfirmBindingImpl"),
            PairCreator.create(DialogGoodReviewBinding::class.java.canonicalName, "DialogGoodReviewBindingImpl"),
            PairCreator.create(DialogPermissionPreBinding::class.java.canonicalName, "DialogPermissionPreBindingImpl"),
            PairCreator.create(NpsOptionItemBinding::class.java.canonicalName, "NpsOptionItemBindingImpl"),
            PairCreator.create(QnRefreshFooterBinding::class.java.canonicalName, "QnRefreshFooterBindingImpl"),
            PairCreator.create(QnRefreshHeaderBinding::class.java.canonicalName, "QnRefreshHeaderBindingImpl"),
            PairCreator.create(HeaderSocialCircleDetailBinding::class.java.canonicalName, "HeaderSocialCircleDetailBindingImpl"),
            PairCreator.create(HeaderTopicDetailBinding::class.java.canonicalName, "HeaderTopicDetailBindingImpl"),
            PairCreator.create(ToastAnswerBinding::class.java.canonicalName, "ToastAnswerBindingImpl")
        )
    } catch (e: Exception) {
        // A failure while building the table is logged and not rethrown, so the first access to
        // this object never fails because of the table.
        ExceptionLogger.log(e)
        // The fallback is still a mutable map, so register keeps working after a failed build and
        // only the built-in entries are missing.
        hashMapOf()
    }

    /**
     * 注册一条映射
     */
    fun register(key: String, value: String) {
        // Any exception from the write is logged here and never reaches the caller, so register
        // returns normally whatever happens.
        try {
            // This write replaces any value already stored under the key, including a built-in
            // entry, so the last registration for a key wins.
            canonicalNames[key] = value
        } catch (e: Exception) {
            // The failure is only logged; the caller gets no signal, and the map keeps whatever it
            // held before the call.
            ExceptionLogger.log(e)
        }
    }

}
