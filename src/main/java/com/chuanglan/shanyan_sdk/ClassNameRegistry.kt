/*
 * Keeps one shared lookup table that maps class canonical names, some with a numeric suffix added,
 * to fixed name strings, and lets callers add or replace entries while the app runs. The table is
 * built once, from a fixed list of pairs, when the object is first used. register writes into that
 * same mutable map, so anyone who reads canonicalNames also sees entries added later. Nothing in
 * this object reads the map; it only builds the table and adds to it.
 */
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
        // hashMapOf puts the pairs in the order listed, so when a key appears twice the later pair
        // wins. Each repeated key in this list has the same value both times, so the map just
        // holds fewer entries than there are pairs. Values are written by hand, not taken from the
        // key's simple name: the ShareDialogBinding key maps to "DialogSaveQrCodeBindingImpl". The
        // suffixes decide which keys exist. CourseListFragment has only _1 to _7, so a lookup with
        // its bare canonical name misses. ItemCourseCenterCalendarBinding has its bare name plus
        // _0 and _1, which makes three separate keys.
        hashMapOf(
            HomeFragment::class.java.canonicalName to "HomeFragment",
            DialogJoinClassBinding::class.java.canonicalName to "DialogJoinClassBindingImpl",
            ShareDialogBinding::class.java.canonicalName to "DialogSaveQrCodeBindingImpl",
            BiggieLivePlayBackFragment::class.java.canonicalName to "BiggieLivePlayBackFragment",
            CourseListFragment::class.java.canonicalName + "_3" to "CourseListFragment_3",
            CourseListFragment::class.java.canonicalName + "_1" to "CourseListFragment_1",
            CourseListFragment::class.java.canonicalName + "_5" to "CourseListFragment_5",
            CourseListFragment::class.java.canonicalName + "_2" to "CourseListFragment_2",
            CourseListFragment::class.java.canonicalName + "_4" to "CourseListFragment_4",
            CourseListFragment::class.java.canonicalName + "_6" to "CourseListFragment_6",
            CourseListFragment::class.java.canonicalName + "_7" to "CourseListFragment_7",
            LiveCourseListFragment::class.java.canonicalName to "LiveCourseListFragment",
            MoreCourseListFragment::class.java.canonicalName to "MoreCourseListFragment",
            ChapterListFragment::class.java.canonicalName to "ChapterListFragment",
            CourseDetailFragment::class.java.canonicalName to "CourseDetailFragment",
            SocialCircleFragment::class.java.canonicalName to "SocialCircleFragment",
            SocialCircleSingleFragment::class.java.canonicalName to "SocialCircleSingleFragment",
            SocialCircleDetailFragment::class.java.canonicalName to "SocialCircleDetailFragment",
            TopicFragment::class.java.canonicalName to "TopicFragment",
            BiggieHomeFragment::class.java.canonicalName to "BiggieHomeFragment",
            DialogShareBinding::class.java.canonicalName to "DialogShareBindingImpl",
            DialogGoldCardBinding::class.java.canonicalName to "DialogGoldCardBindingImpl",
            MineFragment::class.java.canonicalName to "MineFragment",
            MineSocialCircleFragment::class.java.canonicalName to "MineSocialCircleFragment",
            ProductFragment::class.java.canonicalName to "ProductFragment",
            SpecificSettingFragment::class.java.canonicalName + "_0" to "SpecificSettingFragment_0",
            SpecificSettingFragment::class.java.canonicalName + "_1" to "SpecificSettingFragment_1",
            SpecificSettingFragment::class.java.canonicalName + "_2" to "SpecificSettingFragment_2",
            LoginFragment::class.java.canonicalName to "LoginFragment",
            PicViewerFragment::class.java.canonicalName to "PicViewerFragment",
            ChapterDetailFragment::class.java.canonicalName to "ChapterDetailFragment",
            PracticeTaskFragment::class.java.canonicalName to "PracticeTaskFragment",
            ExamAnalysisFragment::class.java.canonicalName to "ExamAnalysisFragment",
            ExamFragment::class.java.canonicalName to "ExamFragment",
            NoteEditFragment::class.java.canonicalName to "NoteEditFragment",
            NoteListFragment::class.java.canonicalName to "NoteListFragment",
            CourseCatalogueFragment::class.java.canonicalName to "CourseCatalogueFragment",
            CourseIntroFragment::class.java.canonicalName to "CourseIntroductionFragment",
            AudioCourseFragment::class.java.canonicalName to "AudioCourseFragment",
            VideoCourseActivity::class.java.canonicalName to "VideoCourseActivity",
            FindVideoActivity::class.java.canonicalName to "FindVideoActivity",
            ChooseCampDateDialog::class.java.canonicalName to "ChooseCampDateDialog",
            PackCoursePayFragment::class.java.canonicalName to "PackCoursePayFragment",
            PostFragment::class.java.canonicalName to "PostFragment",
            BiggieLivePlayBackListFragment::class.java.canonicalName to "BiggieLivePlayBackListFragment",
            ReceiveCertFragment::class.java.canonicalName to "ReceiveCertFragment",
            OrderConfirmFragment::class.java.canonicalName to "OrderConfirmFragment",
            MainActivity::class.java.canonicalName to "MainActivity",
            WebViewActivity::class.java.canonicalName to "WebViewActivity",
            SplashActivity::class.java.canonicalName to "SplashActivity",
            InformationFragment::class.java.canonicalName to "InformationFragment",
            FindFragment::class.java.canonicalName to "FindFragment",
            FindSkuFragment::class.java.canonicalName to "FindSkuFragment",
            CourseCenterFragment::class.java.canonicalName to "CourseCenterFragment",
            PastVideosFragment::class.java.canonicalName to "PastVideosFragment",
            NewCourseListFragment::class.java.canonicalName to "NewCourseListFragment",
            InviteFriendFragment::class.java.canonicalName to "InviteFriendFragment",
            LearnClockFragment::class.java.canonicalName to "LearnClockFragment",
            BaseFeedBackFragment::class.java.canonicalName to "BaseFeedBackFragment",
            ComplaintFragment::class.java.canonicalName to "ComplaintFragment",
            FloatFrame::class.java.canonicalName to "FloatFrame",
            CourseBeforeThinkFragment::class.java.canonicalName to "CourseBeforeThinkFragment",
            UploadPracticeTaskFragment::class.java.canonicalName to "UploadPracticeTaskFragment",
            NewCourseBeforeThinkFragment::class.java.canonicalName to "NewCourseBeforeThinkFragment",
            ExamSignRulesFragment::class.java.canonicalName to "ExamSignRulesFragment",
            LearnAchievementsFragment::class.java.canonicalName to "LearnAchievementsFragment",
            RewardRecordFragment::class.java.canonicalName to "RewardRecordFragment",
            HomeWorkFragment::class.java.canonicalName to "HomeWorkFragment",
            ShareMedalFragment::class.java.canonicalName to "ShareMedalFragment",
            FindNewCourseBottom::class.java.canonicalName to "FindNewCourseBottom",
            H5OfflineResManager::class.java.canonicalName to "H5OfflineResManager",
            WebViewInitializer::class.java.canonicalName to "WebViewInitializer",
            FindHotFragment::class.java.canonicalName to "FindHotFragment",
            ItemChapterDetailBinding::class.java.canonicalName to "ItemChapterDetailBindingImpl",
            ItemChapterDetailCourseBinding::class.java.canonicalName to "ItemChapterDetailCourseBindingImpl",
            ItemChapterDetailHandoutBinding::class.java.canonicalName to "ItemChapterDetailHandoutBindingImpl",
            ChapterListViewHolder::class.java.canonicalName to "ItemChapterListBindingImpl",
            ChapterLiveViewHolder::class.java.canonicalName to "ItemChapterLiveBindingImpl",
            ItemDateBinding::class.java.canonicalName to "ItemDateBindingImpl",
            ItemCourseCatalogueBinding::class.java.canonicalName to "ItemCourseCatalogueBindingImpl",
            ItemCourseCenterCourseBookBinding::class.java.canonicalName to "ItemCourseCenterCourseBookBindingImpl",
            ItemCourseCenterMyCourseBinding::class.java.canonicalName to "ItemCourseCenterMyCourseBindingImpl",
            ItemFindBookCourseBinding::class.java.canonicalName to "ItemFindBookCourseBindingImpl",
            ItemHomeDistrictBinding::class.java.canonicalName to "ItemHomeDistrictBindingImpl",
            ItemLiveListBinding::class.java.canonicalName to "ItemLiveListBindingImpl",
            ItemCourseRecommendBinding::class.java.canonicalName to "ItemCourseRecommendBindingImpl",
            ItemMyOrderBinding::class.java.canonicalName to "ItemMyOrderBindingImpl",
            ItemNoteBinding::class.java.canonicalName to "ItemNoteBindingImpl",
            ItemMineProductBinding::class.java.canonicalName to "ItemMineProductBindingImpl",
            ItemSocialCircleCommentBinding::class.java.canonicalName to "ItemSocialCircleCommentBindingImpl",
            ItemSocialCircleDetailCommentBinding::class.java.canonicalName to "ItemSocialCircleDetailCommentBindingImpl",
            ItemSocialTopicBinding::class.java.canonicalName to "ItemSocialTopicBindingImpl",
            ItemSocialCircleBinding::class.java.canonicalName to "ItemSocialCircleBindingImpl",
            ItemSocialCircleCommentBinding::class.java.canonicalName to "ItemSocialCircleCommentBindingImpl",
            ItemSocialCircleDetailCommentBinding::class.java.canonicalName to "ItemSocialCircleDetailCommentBindingImpl",
            ItemSocialHeaderBinding::class.java.canonicalName to "ItemSocialHeaderBindingImpl",
            HeaderSocialCircleBinding::class.java.canonicalName to "HeaderSocialCircleBindingImpl",
            ItemCoursePlaybackBinding::class.java.canonicalName to "ItemCoursePlaybackBindingImpl",
            ItemHomeAllCourseBinding::class.java.canonicalName to "ItemHomeAllCourseBindingImpl",
            ItemCircleLabelBinding::class.java.canonicalName to "ItemCircleLabelBindingImpl",
            ItemBindWxBinding::class.java.canonicalName to "ItemBindWxBindingImpl",
            ItemCircleLabelListBinding::class.java.canonicalName to "ItemCircleLabelListBindingImpl",
            ItemCommonBinding::class.java.canonicalName to "ItemCommonBindingImpl",
            ItemCourseCenterTodayBinding::class.java.canonicalName to "ItemCourseCenterTodayBindingImpl",
            ItemCourseCenterCalendarBinding::class.java.canonicalName to "ItemCourseCenterCalendarBindingImpl",
            ItemCourseCenterTrailerBinding::class.java.canonicalName to "ItemCourseCenterTrailerBindingImpl",
            ItemExamAnalysisBinding::class.java.canonicalName to "ItemExamAnalysisBindingImpl",
            ItemExamBinding::class.java.canonicalName to "ItemExamBindingImpl",
            ItemExamDataBinding::class.java.canonicalName to "ItemExamDataBindingImpl",
            ItemFindAudioListBinding::class.java.canonicalName to "ItemFindAudioListBindingImpl",
            ItemGiftBagCircleBinding::class.java.canonicalName to "ItemGiftBagCircleBindingImpl",
            ItemGiftBagCourseBinding::class.java.canonicalName to "ItemGiftBagCourseBindingImpl",
            ItemHomeAudioListBinding::class.java.canonicalName to "ItemHomeAudioListBindingImpl",
            ItemHomeBannerBinding::class.java.canonicalName to "ItemHomeBannerBindingImpl",
            ItemHomeCircleBinding::class.java.canonicalName to "ItemHomeCircleBindingImpl",
            ItemHomeRealStuffBinding::class.java.canonicalName to "ItemHomeRealStuffBindingImpl",
            ItemInformationBinding::class.java.canonicalName to "ItemInformationBindingImpl",
            ItemMineGridBinding::class.java.canonicalName to "ItemMineGridBindingImpl",
            ItemMobileLoginBinding::class.java.canonicalName to "ItemMobileLoginBindingImpl",
            ItemPackCourseBinding::class.java.canonicalName to "ItemPackCourseBindingImpl",
            ItemPlayBinding::class.java.canonicalName to "ItemPlayBindingImpl",
            ItemPreClassBinding::class.java.canonicalName to "ItemPreClassBindingImpl",
            ItemSocialTopicCommentBinding::class.java.canonicalName to "ItemSocialTopicCommentBindingImpl",
            ItemTitleLayoutBinding::class.java.canonicalName to "ItemTitleLayoutBindingImpl",
            ItemCourseCalendarSelectCampBinding::class.java.canonicalName to "ItemCourseCalendarSelectCampBindingImpl",
            FragmentHomeOtherBinding::class.java.canonicalName to "ItemHomeOtherBindingImpl",
            FragmentHomeVideoBinding::class.java.canonicalName to "ItemHomeVideoBindingImpl",
            ItemCircleReportBinding::class.java.canonicalName to "ItemCircleReportBindingImpl",
            ItemCircleReportBinding::class.java.canonicalName to "ItemCircleReportBindingImpl",
            ItemCourseCalendarBinding::class.java.canonicalName to "ItemCourseCalendarBindingImpl",
            ItemCourseCenterRealStuffBinding::class.java.canonicalName to "ItemCourseCenterRealStuffBindingImpl",
            ItemCourseCenterTodayBinding::class.java.canonicalName to "ItemCourseCenterTodayBindingImpl",
            ItemCourseCenterCalendarBinding::class.java.canonicalName + "_0" to "ItemCourseCenterCalendarBindingImpl_0",
            ItemCourseCenterCalendarBinding::class.java.canonicalName + "_1" to "ItemCourseCenterCalendarBindingImpl_1",
            ItemFindNewCourseBinding::class.java.canonicalName to "ItemFindNewCourseBindingImpl",
            ItemFindNewCourseListBinding::class.java.canonicalName to "ItemFindNewCourseListBindingImpl",
            ItemInviteRecordBinding::class.java.canonicalName to "ItemInviteRecordBindingImpl",
            ItemCourseEvaluateBinding::class.java.canonicalName to "ItemCourseEvaluateBindingImpl",
            ItemInviteNoticeBinding::class.java.canonicalName to "ItemInviteNoticeBindingImpl",
            ItemPracticeTaskStepBinding::class.java.canonicalName to "ItemPracticeTaskStepBindingImpl",
            ItemExamTitleBinding::class.java.canonicalName to "ItemExamTitleBindingImpl",
            PhotoItemBinding::class.java.canonicalName to "ItemPracticePhotoBindingImpl",
            ItemExamAnalysisHeaderBinding::class.java.canonicalName to "ItemExamAnalysisHeaderBindingImpl",
            ItemExamAnalysisParentBinding::class.java.canonicalName to "ItemExamAnalysisParentBindingImpl",
            ItemExamSignBinding::class.java.canonicalName to "ItemExamSignBindingImpl",
            ItemRewardRecordDataBinding::class.java.canonicalName to "ItemRewardRecordDataBindingImpl",
            ItemRewardRecordDataSingleBinding::class.java.canonicalName to "ItemRewardRecordDataSingleBindingImpl",
            ItemRewardRecordNoDataBinding::class.java.canonicalName to "ItemRewardRecordNoDataBindingImpl",
            ItemRewardRecordTitleBinding::class.java.canonicalName to "ItemRewardRecordTitleBindingImpl",
            ItemVideoCourseSignBinding::class.java.canonicalName to "ItemVideoCourseSignBindingImpl",
            ItemHomeWorkAnswerBinding::class.java.canonicalName to "ItemHomeWorkAnswerBindingImpl",
            ItemLearnAchievementsModelBinding::class.java.canonicalName to "ItemLearnAchievementsModelBindingImpl",
            LearnSignBinding::class.java.canonicalName to "ItemVideoCourseSignLastBindingImpl",
            ItemVideoCourseSignNewBinding::class.java.canonicalName to "ItemVideoCourseSignNewBindingImpl",
            ItemMineCapsuleBinding::class.java.canonicalName to "ItemMineCapsuleBindingImpl",
            ItemChooseCampDateBinding::class.java.canonicalName to "ItemChooseCampDateBindingImpl",
            ItemCourseCenterMyCourseV2Binding::class.java.canonicalName to "ItemCourseCenterMyCourseV2BindingImpl",
            ItemCourseCenterMyCourseV2CampBinding::class.java.canonicalName to "ItemCourseCenterMyCourseV2CampBindingImpl",
            ItemCourseCenterPracticeBinding::class.java.canonicalName to "ItemCourseCenterPracticeBindingImpl",
            ItemHandsOnLiveHistoryBinding::class.java.canonicalName to "ItemHandsOnLiveHistoryBindingImpl",
            ItemHandsOnLiveBinding::class.java.canonicalName to "ItemHandsOnLiveBindingImpl",
            ItemCourseCatalogueSubBinding::class.java.canonicalName to "ItemCourseCatalogueSubBindingImpl",
            ItemFindHotBinding::class.java.canonicalName to "ItemFindHotBindingImpl",
            LayoutCircleMantleBinding::class.java.canonicalName to "LayoutCircleMantleBindingImpl",
            LayoutCourseCenterTodayBinding::class.java.canonicalName to "LayoutCourseCenterTodayBindingImpl",
            LayoutCourseLiveBinding::class.java.canonicalName to "LayoutCourseLiveBindingImpl",
            LayoutFindAudioBinding::class.java.canonicalName to "LayoutFindAudioBindingImpl",
            LayoutGiftBagAvatarBinding::class.java.canonicalName to "LayoutGiftBagAvatarBindingImpl",
            LayoutGiftBagCircleBinding::class.java.canonicalName to "LayoutGiftBagCircleBindingImpl",
            LayoutGiftBagProgressBinding::class.java.canonicalName to "LayoutGiftBagProgressBindingImpl",
            LayoutHomeRealStuffBinding::class.java.canonicalName to "LayoutHomeRealStuffBindingImpl",
            LayoutCourseCalendarBinding::class.java.canonicalName to "LayoutCourseCalendarBindingImpl",
            LayoutHomeVideoBinding::class.java.canonicalName to "LayoutHomeVideoBindingImpl",
            LayoutInviteShareImageBinding::class.java.canonicalName to "LayoutInviteShareImageBindingImpl",
            LayoutCourseEvaluateBinding::class.java.canonicalName to "LayoutCourseEvaluateBindingImpl",
            LayoutErrorStatusBinding::class.java.canonicalName to "LayoutErrorStatusBindingImpl",
            LayoutCertShareImageBinding::class.java.canonicalName to "LayoutCertShareImageBindingImpl",
            LayoutLearnClockShareBinding::class.java.canonicalName to "LayoutLearnClockShareBindingImpl",
            LayoutVideoCourseSignBinding::class.java.canonicalName to "LayoutVideoCourseSignBindingImpl",
            LayoutFindNewCourseBinding::class.java.canonicalName to "LayoutFindNewCourseBindingImpl",
            DialogAllocClassBinding::class.java.canonicalName to "DialogAllocClassBindingImpl",
            DialogAlphaSettingBinding::class.java.canonicalName to "DialogAlphaSettingBindingImpl",
            DialogChooseDateBinding::class.java.canonicalName to "DialogChooseDateBindingImpl",
            DialogChooseDateTipsBinding::class.java.canonicalName to "DialogChooseDateTipsBindingImpl",
            DialogChoosePhotoBinding::class.java.canonicalName to "DialogChoosePhotoBindingImpl",
            DialogFindFreeRuleBinding::class.java.canonicalName to "DialogFindFreeRuleBindingImpl",
            DialogGrabClassBinding::class.java.canonicalName to "DialogGrabClassBindingImpl",
            DialogKefuBinding::class.java.canonicalName to "DialogKefuBindingImpl",
            DialogNoteEditBinding::class.java.canonicalName to "DialogNoteEditBindingImpl",
            DialogPaySuccBinding::class.java.canonicalName to "DialogPaySuccBindingImpl",
            DialogPlaySpeedBinding::class.java.canonicalName to "DialogPlaySpeedBindingImpl",
            DialogPrivateProtocolBinding::class.java.canonicalName to "DialogPrivateProtocolBindingImpl",
            DialogSaveImgBinding::class.java.canonicalName to "DialogSaveImgBindingImpl",
            DialogSecurityCenterLogoutBinding::class.java.canonicalName to "DialogSecurityCenterLogoutBindingImpl",
            DialogSocialCircleInputBinding::class.java.canonicalName to "DialogSocialCircleInputBindingImpl",
            ItemHomeCircleListBinding::class.java.canonicalName to "ItemHomeCircleListBindingImpl",
            ItemHomeCourseBinding::class.java.canonicalName to "ItemHomeCourseBindingImpl",
            DialogStandardBinding::class.java.canonicalName to "DialogStandardBindingImpl",
            DialogNormalBinding::class.java.canonicalName to "DialogNormalBindingImpl",
            DialogCircleLabelBinding::class.java.canonicalName to "DialogCircleLabelBindingImpl",
            DialogSocialReportBinding::class.java.canonicalName to "DialogSocialReportBindingImpl",
            DialogH5Binding::class.java.canonicalName to "DialogH5BindingImpl",
            DialogPraiseBinding::class.java.canonicalName to "DialogPraiseBindingImpl",
            DialogOperationBinding::class.java.canonicalName to "DialogOperationBindingImpl",
            DialogReceiverVipBinding::class.java.canonicalName to "DialogReceiverVipBindingImpl",
            DialogUpdateBinding::class.java.canonicalName + "_0" to "DialogUpdateBindingImpl_0",
            DialogUpdateBinding::class.java.canonicalName + "_1" to "DialogUpdateBindingImpl_1",
            NpsDialogBinding::class.java.canonicalName to "DialogNpsBindingImpl",
            DialogSelectCommonBinding::class.java.canonicalName to "DialogSelectCommonBindingImpl",
            DialogPermissionBinding::class.java.canonicalName to "DialogPermissionBindingImpl",
            DialogBindWechatBinding::class.java.canonicalName to "DialogBindWechatBindingImpl",
            DialogBindPhoneBinding::class.java.canonicalName to "DialogBindPhoneBindingImpl",
            DialogCircleConventionBinding::class.java.canonicalName to "DialogCircleConventionBindingImpl",
            DialogCourseOverdueBinding::class.java.canonicalName to "DialogCourseOverdueBindingImpl",
            DialogGiftBagClockBinding::class.java.canonicalName to "DialogGiftBagClockBindingImpl",
            DialogSelectStandardBinding::class.java.canonicalName to "DialogSelectStandardBindingImpl",
            ProgressInfoBinding::class.java.canonicalName to "DialogVideoProgressBindingImpl",
            DialogClockBinding::class.java.canonicalName to "DialogClockBindingImpl",
            DialogPracticeFinishBinding::class.java.canonicalName to "DialogPracticeFinishBindingImpl",
            DialogCourseVideoSignBinding::class.java.canonicalName to "DialogCourseVideoSignBindingImpl",
            DialogCourseVideoSignCompleteBinding::class.java.canonicalName to "DialogCourseVideoSignCompleteBindingImpl",
            DialogExamSignBinding::class.java.canonicalName to "DialogExamSignBindingImpl",
            DialogHomeWorkExitBinding::class.java.canonicalName to "DialogHomeWorkExitBindingImpl",
            DialogCourseVideoSignCompleteMedalBinding::class.java.canonicalName to "DialogCourseVideoSignCompleteMedalBindingImpl",
            DialogWebviewUpdateBinding::class.java.canonicalName to "DialogWebviewUpdateBindingImpl",
            DialogMyClassBinding::class.java.canonicalName to "DialogMyClassBindingImpl",
            DialogChooseCampDateBinding::class.java.canonicalName to "DialogChooseCampDateBindingImpl",
            DialogPrivacyProtocolConfirmBinding::class.java.canonicalName to "DialogPrivacyProtocolConfirmBindingImpl",
            DialogGoodReviewBinding::class.java.canonicalName to "DialogGoodReviewBindingImpl",
            DialogPermissionPreBinding::class.java.canonicalName to "DialogPermissionPreBindingImpl",
            NpsOptionItemBinding::class.java.canonicalName to "NpsOptionItemBindingImpl",
            QnRefreshFooterBinding::class.java.canonicalName to "QnRefreshFooterBindingImpl",
            QnRefreshHeaderBinding::class.java.canonicalName to "QnRefreshHeaderBindingImpl",
            HeaderSocialCircleDetailBinding::class.java.canonicalName to "HeaderSocialCircleDetailBindingImpl",
            HeaderTopicDetailBinding::class.java.canonicalName to "HeaderTopicDetailBindingImpl",
            ToastAnswerBinding::class.java.canonicalName to "ToastAnswerBindingImpl"
        )
    } catch (e: Exception) {
        // This runs when building the table throws an Exception. The exception is passed to
        // ExceptionLogger.log, and the empty map below is used instead. Only Exception and its
        // subclasses are caught. An Error raised while the pairs are built is not handled here and
        // leaves the initializer.
        ExceptionLogger.log(e)
        // This is a new, empty, mutable HashMap rather than a read-only empty map, so register can
        // still add entries after a failed build. Lookups of the built-in names keep missing until
        // those names are registered again.
        hashMapOf()
    }

    /**
     * 注册一条映射
     */
    fun register(key: String, value: String) {
        // This writes straight into the shared canonicalNames map, so every reader sees the entry
        // from then on. Nothing checks the key's format. By the table's convention the key is a
        // canonical class name, sometimes with a suffix such as "_0". A key that is already
        // present gets its value replaced, and this includes built-in entries. For example,
        // registering the CourseListFragment canonical name plus "_3" with value "X" makes that
        // key return "X" in place of "CourseListFragment_3".
        try {
            // Indexed assignment on a MutableMap is a put. A new key is added, and an existing key
            // has its value overwritten. The old value is dropped and is not handed back to the
            // caller.
            canonicalNames[key] = value
        } catch (e: Exception) {
            // The exception is passed to ExceptionLogger.log and register returns normally.
            // Because register returns Unit, the caller cannot tell whether the entry was stored.
            ExceptionLogger.log(e)
        }
    }

}
