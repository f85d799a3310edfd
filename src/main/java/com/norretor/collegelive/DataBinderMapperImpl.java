/*
 * Maps Android layout resource ids and root-view tags to the binding classes constructed for them,
 * and answers the reverse tag and variable-name lookups that the data binding runtime asks of a
 * mapper. A single-view request goes from an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local id from 1 to 216. getDataBinder then picks one of five bindLayouts methods by block of 50,
 * and that method checks the root view's tag against the exact string for the layout before
 * calling the constructor. The View[] overload covers only the ten layouts whose classes take
 * several root views. All state sits in three static tables filled in static initializers and not
 * written afterwards by any code here: the id table in this class and the tag and variable-name
 * tables in the two nested classes.
 */
package com.norretor.collegelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chuanglan.shanyan_sdk.a83;
import com.chuanglan.shanyan_sdk.ad2;
import com.chuanglan.shanyan_sdk.ae2;
import com.chuanglan.shanyan_sdk.RewardRecordBinding;
import com.chuanglan.shanyan_sdk.al3;
import com.chuanglan.shanyan_sdk.WebPageBinding;
import com.chuanglan.shanyan_sdk.b81;
import com.chuanglan.shanyan_sdk.b91;
import com.chuanglan.shanyan_sdk.b93;
import com.chuanglan.shanyan_sdk.ba1;
import com.chuanglan.shanyan_sdk.ba3;
import com.chuanglan.shanyan_sdk.bb1;
import com.chuanglan.shanyan_sdk.bb3;
import com.chuanglan.shanyan_sdk.bc1;
import com.chuanglan.shanyan_sdk.bc3;
import com.chuanglan.shanyan_sdk.bd3;
import com.chuanglan.shanyan_sdk.be3;
import com.chuanglan.shanyan_sdk.c6;
import com.chuanglan.shanyan_sdk.c83;
import com.chuanglan.shanyan_sdk.cd2;
import com.chuanglan.shanyan_sdk.cg2;
import com.chuanglan.shanyan_sdk.cl3;
import com.chuanglan.shanyan_sdk.cv4;
import com.chuanglan.shanyan_sdk.d81;
import com.chuanglan.shanyan_sdk.d91;
import com.chuanglan.shanyan_sdk.d93;
import com.chuanglan.shanyan_sdk.da1;
import com.chuanglan.shanyan_sdk.da3;
import com.chuanglan.shanyan_sdk.db1;
import com.chuanglan.shanyan_sdk.ItemHomeAllCourseBinding;
import com.chuanglan.shanyan_sdk.dc1;
import com.chuanglan.shanyan_sdk.dc3;
import com.chuanglan.shanyan_sdk.dd3;
import com.chuanglan.shanyan_sdk.de2;
import com.chuanglan.shanyan_sdk.de3;
import com.chuanglan.shanyan_sdk.e83;
import com.chuanglan.shanyan_sdk.CourseDetailBinding;
import com.chuanglan.shanyan_sdk.ef2;
import com.chuanglan.shanyan_sdk.eg2;
import com.chuanglan.shanyan_sdk.el3;
import com.chuanglan.shanyan_sdk.f81;
import com.chuanglan.shanyan_sdk.f91;
import com.chuanglan.shanyan_sdk.f93;
import com.chuanglan.shanyan_sdk.fa1;
import com.chuanglan.shanyan_sdk.fa3;
import com.chuanglan.shanyan_sdk.fb1;
import com.chuanglan.shanyan_sdk.fb3;
import com.chuanglan.shanyan_sdk.fc1;
import com.chuanglan.shanyan_sdk.fc3;
import com.chuanglan.shanyan_sdk.fd3;
import com.chuanglan.shanyan_sdk.fe1;
import com.chuanglan.shanyan_sdk.fe2;
import com.chuanglan.shanyan_sdk.fe3;
import com.chuanglan.shanyan_sdk.g83;
import com.chuanglan.shanyan_sdk.gd2;
import com.chuanglan.shanyan_sdk.gf2;
import com.chuanglan.shanyan_sdk.gg2;
import com.chuanglan.shanyan_sdk.gl3;
import com.chuanglan.shanyan_sdk.h81;
import com.chuanglan.shanyan_sdk.h93;
import com.chuanglan.shanyan_sdk.ha1;
import com.chuanglan.shanyan_sdk.ha3;
import com.chuanglan.shanyan_sdk.hb1;
import com.chuanglan.shanyan_sdk.hb3;
import com.chuanglan.shanyan_sdk.hc1;
import com.chuanglan.shanyan_sdk.hc3;
import com.chuanglan.shanyan_sdk.hd3;
import com.chuanglan.shanyan_sdk.he1;
import com.chuanglan.shanyan_sdk.he2;
import com.chuanglan.shanyan_sdk.i83;
import com.chuanglan.shanyan_sdk.i91;
import com.chuanglan.shanyan_sdk.il3;
import com.chuanglan.shanyan_sdk.j81;
import com.chuanglan.shanyan_sdk.j93;
import com.chuanglan.shanyan_sdk.ja1;
import com.chuanglan.shanyan_sdk.ja3;
import com.chuanglan.shanyan_sdk.jb1;
import com.chuanglan.shanyan_sdk.jb3;
import com.chuanglan.shanyan_sdk.jc1;
import com.chuanglan.shanyan_sdk.jc3;
import com.chuanglan.shanyan_sdk.jd3;
import com.chuanglan.shanyan_sdk.TabsViewBinding;
import com.chuanglan.shanyan_sdk.je3;
import com.chuanglan.shanyan_sdk.OrderConfirmBinding;
import com.chuanglan.shanyan_sdk.jg2;
import com.chuanglan.shanyan_sdk.jk3;
import com.chuanglan.shanyan_sdk.ExceptionLogger;
import com.chuanglan.shanyan_sdk.k83;
import com.chuanglan.shanyan_sdk.k91;
import com.chuanglan.shanyan_sdk.kl3;
import com.chuanglan.shanyan_sdk.l81;
import com.chuanglan.shanyan_sdk.l93;
import com.chuanglan.shanyan_sdk.la1;
import com.chuanglan.shanyan_sdk.la3;
import com.chuanglan.shanyan_sdk.lb1;
import com.chuanglan.shanyan_sdk.lb3;
import com.chuanglan.shanyan_sdk.lc1;
import com.chuanglan.shanyan_sdk.lc3;
import com.chuanglan.shanyan_sdk.ld2;
import com.chuanglan.shanyan_sdk.ld3;
import com.chuanglan.shanyan_sdk.le2;
import com.chuanglan.shanyan_sdk.le3;
import com.chuanglan.shanyan_sdk.lf2;
import com.chuanglan.shanyan_sdk.lk3;
import com.chuanglan.shanyan_sdk.m91;
import com.chuanglan.shanyan_sdk.mr2;
import com.chuanglan.shanyan_sdk.n81;
import com.chuanglan.shanyan_sdk.n83;
import com.chuanglan.shanyan_sdk.n93;
import com.chuanglan.shanyan_sdk.DialogConfirmBinding;
import com.chuanglan.shanyan_sdk.na3;
import com.chuanglan.shanyan_sdk.nb1;
import com.chuanglan.shanyan_sdk.nb3;
import com.chuanglan.shanyan_sdk.nc3;
import com.chuanglan.shanyan_sdk.nd2;
import com.chuanglan.shanyan_sdk.nd3;
import com.chuanglan.shanyan_sdk.ne2;
import com.chuanglan.shanyan_sdk.ne3;
import com.chuanglan.shanyan_sdk.o91;
import com.chuanglan.shanyan_sdk.of2;
import com.chuanglan.shanyan_sdk.og2;
import com.chuanglan.shanyan_sdk.ok3;
import com.chuanglan.shanyan_sdk.or2;
import com.chuanglan.shanyan_sdk.p73;
import com.chuanglan.shanyan_sdk.p81;
import com.chuanglan.shanyan_sdk.p83;
import com.chuanglan.shanyan_sdk.p93;
import com.chuanglan.shanyan_sdk.pa1;
import com.chuanglan.shanyan_sdk.pa3;
import com.chuanglan.shanyan_sdk.pb1;
import com.chuanglan.shanyan_sdk.ItemHomeCourseBinding;
import com.chuanglan.shanyan_sdk.ItemMineCapsuleBinding;
import com.chuanglan.shanyan_sdk.pd2;
import com.chuanglan.shanyan_sdk.pd3;
import com.chuanglan.shanyan_sdk.pe2;
import com.chuanglan.shanyan_sdk.pl3;
import com.chuanglan.shanyan_sdk.q37;
import com.chuanglan.shanyan_sdk.qf2;
import com.chuanglan.shanyan_sdk.qk3;
import com.chuanglan.shanyan_sdk.qr2;
import com.chuanglan.shanyan_sdk.r81;
import com.chuanglan.shanyan_sdk.r83;
import com.chuanglan.shanyan_sdk.r91;
import com.chuanglan.shanyan_sdk.r93;
import com.chuanglan.shanyan_sdk.ra1;
import com.chuanglan.shanyan_sdk.ra3;
import com.chuanglan.shanyan_sdk.rb1;
import com.chuanglan.shanyan_sdk.rb3;
import com.chuanglan.shanyan_sdk.rc3;
import com.chuanglan.shanyan_sdk.rd2;
import com.chuanglan.shanyan_sdk.rd3;
import com.chuanglan.shanyan_sdk.rg2;
import com.chuanglan.shanyan_sdk.rl3;
import com.chuanglan.shanyan_sdk.s73;
import com.chuanglan.shanyan_sdk.sf2;
import com.chuanglan.shanyan_sdk.sk3;
import com.chuanglan.shanyan_sdk.sm5;
import com.chuanglan.shanyan_sdk.t81;
import com.chuanglan.shanyan_sdk.t83;
import com.chuanglan.shanyan_sdk.t91;
import com.chuanglan.shanyan_sdk.t93;
import com.chuanglan.shanyan_sdk.ta1;
import com.chuanglan.shanyan_sdk.ta3;
import com.chuanglan.shanyan_sdk.tb1;
import com.chuanglan.shanyan_sdk.ItemHomeDistrictBinding2;
import com.chuanglan.shanyan_sdk.PayOrderBinding;
import com.chuanglan.shanyan_sdk.ItemMineProductBinding2;
import com.chuanglan.shanyan_sdk.td2;
import com.chuanglan.shanyan_sdk.td3;
import com.chuanglan.shanyan_sdk.te2;
import com.chuanglan.shanyan_sdk.u73;
import com.chuanglan.shanyan_sdk.uf2;
import com.chuanglan.shanyan_sdk.uk3;
import com.chuanglan.shanyan_sdk.ul3;
import com.chuanglan.shanyan_sdk.um5;
import com.chuanglan.shanyan_sdk.v81;
import com.chuanglan.shanyan_sdk.v83;
import com.chuanglan.shanyan_sdk.v91;
import com.chuanglan.shanyan_sdk.v93;
import com.chuanglan.shanyan_sdk.NpsDialogBinding;
import com.chuanglan.shanyan_sdk.va3;
import com.chuanglan.shanyan_sdk.vb1;
import com.chuanglan.shanyan_sdk.LoginBinding;
import com.chuanglan.shanyan_sdk.vd2;
import com.chuanglan.shanyan_sdk.vd3;
import com.chuanglan.shanyan_sdk.ve2;
import com.chuanglan.shanyan_sdk.w73;
import com.chuanglan.shanyan_sdk.wc2;
import com.chuanglan.shanyan_sdk.wf2;
import com.chuanglan.shanyan_sdk.wk3;
import androidx.databinding.DataBinderMapper;
import com.chuanglan.shanyan_sdk.x6;
import com.chuanglan.shanyan_sdk.x83;
import com.chuanglan.shanyan_sdk.x91;
import com.chuanglan.shanyan_sdk.x93;
import com.chuanglan.shanyan_sdk.xa1;
import com.chuanglan.shanyan_sdk.xa3;
import com.chuanglan.shanyan_sdk.xb1;
import com.chuanglan.shanyan_sdk.xb3;
import com.chuanglan.shanyan_sdk.OrderItemBinding;
import com.chuanglan.shanyan_sdk.xd2;
import com.chuanglan.shanyan_sdk.xd3;
import com.chuanglan.shanyan_sdk.xe2;
import androidx.databinding.DataBindingComponent;
import com.chuanglan.shanyan_sdk.y73;
import com.chuanglan.shanyan_sdk.yc2;
import com.chuanglan.shanyan_sdk.yk3;
import com.chuanglan.shanyan_sdk.z6;
import com.chuanglan.shanyan_sdk.z81;
import com.chuanglan.shanyan_sdk.z83;
import com.chuanglan.shanyan_sdk.z91;
import com.chuanglan.shanyan_sdk.z93;
import com.chuanglan.shanyan_sdk.za1;
import com.chuanglan.shanyan_sdk.za3;
import com.chuanglan.shanyan_sdk.zb1;
import com.chuanglan.shanyan_sdk.RealStuffBinding;
import com.chuanglan.shanyan_sdk.zc3;
import com.chuanglan.shanyan_sdk.zd3;
import com.chuanglan.shanyan_sdk.LoginBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same static tables, and two
 * instances of this mapper always give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as a layout this mapper does not know. With id 1, (1 - 1) / 50 = 0, so
   * activity_main is dispatched to bindLayouts1To50.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYSPLASH = 2;

  public static final int LAYOUT_ACTIVITYVIDEOCOURSE = 3;

  /**
   * The ids follow the alphabetical order of the layout names through all 216 constants. Each
   * prefix group (activity, dialog, fragment, header, item, layout and the last few) therefore
   * sits in one contiguous run, and the activity run ends here at 4.
   */
  public static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  /**
   * Dialog layouts occupy 5 to 62, which crosses a block edge: 5 to 50 are bound in
   * bindLayouts1To50 and 51 to 62 in bindLayouts51To100.
   */
  public static final int LAYOUT_DIALOGALLOCCLASS = 5;

  public static final int LAYOUT_DIALOGALPHASETTING = 6;

  public static final int LAYOUT_DIALOGBINDPHONE = 7;

  public static final int LAYOUT_DIALOGBINDWECHAT = 8;

  public static final int LAYOUT_DIALOGCHOOSECAMPDATE = 9;

  public static final int LAYOUT_DIALOGCHOOSEDATE = 10;

  public static final int LAYOUT_DIALOGCHOOSEDATETIPS = 11;

  public static final int LAYOUT_DIALOGCHOOSEPHOTO = 12;

  public static final int LAYOUT_DIALOGCIRCLECONVENTION = 13;

  public static final int LAYOUT_DIALOGCIRCLELABEL = 14;

  public static final int LAYOUT_DIALOGCLOCK = 15;

  public static final int LAYOUT_DIALOGCOURSEOVERDUE = 16;

  public static final int LAYOUT_DIALOGCOURSEVIDEOSIGN = 17;

  public static final int LAYOUT_DIALOGCOURSEVIDEOSIGNCOMPLETE = 18;

  public static final int LAYOUT_DIALOGCOURSEVIDEOSIGNCOMPLETEMEDAL = 19;

  public static final int LAYOUT_DIALOGDEBUGBALL = 20;

  public static final int LAYOUT_DIALOGDEBUGBALLEXTRA = 21;

  public static final int LAYOUT_DIALOGDEBUGBALLROUTERDIALOG = 22;

  public static final int LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG = 23;

  public static final int LAYOUT_DIALOGEXAMSIGN = 24;

  public static final int LAYOUT_DIALOGFINDFREERULE = 25;

  public static final int LAYOUT_DIALOGGIFTBAGCLOCK = 26;

  public static final int LAYOUT_DIALOGGOLDCARD = 27;

  public static final int LAYOUT_DIALOGGOODREVIEW = 28;

  public static final int LAYOUT_DIALOGGRABCLASS = 29;

  public static final int LAYOUT_DIALOGH5 = 30;

  public static final int LAYOUT_DIALOGHOMEALLCOURSE = 31;

  public static final int LAYOUT_DIALOGHOMEWORKEXIT = 32;

  public static final int LAYOUT_DIALOGJOINCLASS = 33;

  public static final int LAYOUT_DIALOGKEFU = 34;

  public static final int LAYOUT_DIALOGLOGINAGREEMENTBOTTOM = 35;

  public static final int LAYOUT_DIALOGMYCLASS = 36;

  public static final int LAYOUT_DIALOGNORMAL = 37;

  public static final int LAYOUT_DIALOGNOTEEDIT = 38;

  public static final int LAYOUT_DIALOGNPS = 39;

  public static final int LAYOUT_DIALOGOPERATION = 40;

  public static final int LAYOUT_DIALOGPAYSUCC = 41;

  public static final int LAYOUT_DIALOGPDFLINK = 42;

  public static final int LAYOUT_DIALOGPERMISSION = 43;

  public static final int LAYOUT_DIALOGPERMISSIONPRE = 44;

  public static final int LAYOUT_DIALOGPLAYSPEED = 45;

  public static final int LAYOUT_DIALOGPRACTICEFINISH = 46;

  public static final int LAYOUT_DIALOGPRAISE = 47;

  public static final int LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM = 48;

  public static final int LAYOUT_DIALOGPRIVATEPROTOCOL = 49;

  /**
   * The last id of the first block, since (50 - 1) / 50 = 0. A case for any id above 50 placed in
   * bindLayouts1To50 would never be reached from getDataBinder, because such ids are sent to a
   * later block.
   */
  public static final int LAYOUT_DIALOGRECEIVERVIP = 50;

  /**
   * (51 - 1) / 50 = 1, so from here the remaining dialogs are bound in bindLayouts51To100 together
   * with most fragments, although 50 and 51 are both dialog layouts.
   */
  public static final int LAYOUT_DIALOGSAVEIMG = 51;

  public static final int LAYOUT_DIALOGSAVEQRCODE = 52;

  public static final int LAYOUT_DIALOGSECURITYCENTERLOGOUT = 53;

  public static final int LAYOUT_DIALOGSELECTCOMMON = 54;

  public static final int LAYOUT_DIALOGSELECTSTANDARD = 55;

  public static final int LAYOUT_DIALOGSHARE = 56;

  public static final int LAYOUT_DIALOGSOCIALCIRCLEINPUT = 57;

  public static final int LAYOUT_DIALOGSOCIALREPORT = 58;

  public static final int LAYOUT_DIALOGSTANDARD = 59;

  public static final int LAYOUT_DIALOGUPDATE = 60;

  public static final int LAYOUT_DIALOGVIDEOPROGRESS = 61;

  /**
   * The last dialog; fragments start at 63 in the same block.
   */
  public static final int LAYOUT_DIALOGWEBVIEWUPDATE = 62;

  /**
   * Fragment layouts occupy 63 to 103 and cross the edge at 100. The three fragments at 101 to 103
   * are bound in bindLayouts101To150, and the other fragments in bindLayouts51To100.
   */
  public static final int LAYOUT_FRAGMENTAUDIOCOURSE = 63;

  public static final int LAYOUT_FRAGMENTBASETAB = 64;

  public static final int LAYOUT_FRAGMENTBIGGIEHOME = 65;

  public static final int LAYOUT_FRAGMENTCHAPTERDETAIL = 66;

  public static final int LAYOUT_FRAGMENTCHAPTERLIST = 67;

  public static final int LAYOUT_FRAGMENTCOMPLAINT = 68;

  public static final int LAYOUT_FRAGMENTCOURSEBEFORETHINK = 69;

  public static final int LAYOUT_FRAGMENTCOURSEBEFORETHINKOLD = 70;

  public static final int LAYOUT_FRAGMENTCOURSECATALOGUE = 71;

  public static final int LAYOUT_FRAGMENTCOURSECENTERLIST = 72;

  public static final int LAYOUT_FRAGMENTCOURSECENTERLISTMORE = 73;

  public static final int LAYOUT_FRAGMENTCOURSEDETAIL = 74;

  public static final int LAYOUT_FRAGMENTCOURSEINTRODUCTION = 75;

  public static final int LAYOUT_FRAGMENTEMPTYVIEW = 76;

  public static final int LAYOUT_FRAGMENTEXAM = 77;

  public static final int LAYOUT_FRAGMENTEXAMANALYSIS = 78;

  public static final int LAYOUT_FRAGMENTEXAMSIGNRULES = 79;

  public static final int LAYOUT_FRAGMENTFIND = 80;

  public static final int LAYOUT_FRAGMENTHOME = 81;

  public static final int LAYOUT_FRAGMENTHOMEWORK = 82;

  public static final int LAYOUT_FRAGMENTINVITEFRIEND = 83;

  public static final int LAYOUT_FRAGMENTLEARNACHIEVEMENTS = 84;

  public static final int LAYOUT_FRAGMENTLEARNCLOCK = 85;

  public static final int LAYOUT_FRAGMENTLIVECOURSELIST = 86;

  public static final int LAYOUT_FRAGMENTLOGIN = 87;

  public static final int LAYOUT_FRAGMENTMINE = 88;

  public static final int LAYOUT_FRAGMENTNOTEEDIT = 89;

  public static final int LAYOUT_FRAGMENTORDERCONFIRM = 90;

  public static final int LAYOUT_FRAGMENTPACKCOURSEPAY = 91;

  public static final int LAYOUT_FRAGMENTPICVIEWER = 92;

  public static final int LAYOUT_FRAGMENTPOST = 93;

  public static final int LAYOUT_FRAGMENTPRACTICETASK = 94;

  public static final int LAYOUT_FRAGMENTRECEIVECERT = 95;

  public static final int LAYOUT_FRAGMENTRECYCLERVIEW = 96;

  public static final int LAYOUT_FRAGMENTREWARDRECORD = 97;

  public static final int LAYOUT_FRAGMENTSHAREMEDAL = 98;

  public static final int LAYOUT_FRAGMENTSOCIALCIRCLEDETAIL = 99;

  /**
   * (100 - 1) / 50 = 1, which makes fragment_specific_setting the last case of bindLayouts51To100.
   */
  public static final int LAYOUT_FRAGMENTSPECIFICSETTING = 100;

  /**
   * (101 - 1) / 50 = 2, the first id handled by bindLayouts101To150.
   */
  public static final int LAYOUT_FRAGMENTTOPIC = 101;

  public static final int LAYOUT_FRAGMENTUPLOADPRACTICETASK = 102;

  public static final int LAYOUT_FRAGMENTWECHATAUTHGUIDE = 103;

  /**
   * Header layouts take only 104 to 106, all inside bindLayouts101To150.
   */
  public static final int LAYOUT_HEADERSOCIALCIRCLE = 104;

  public static final int LAYOUT_HEADERSOCIALCIRCLEDETAIL = 105;

  public static final int LAYOUT_HEADERTOPICDETAIL = 106;

  /**
   * Item layouts run from 107 to 195, the longest run of one prefix, and span bindLayouts101To150
   * and bindLayouts151To200.
   */
  public static final int LAYOUT_ITEMBINDWX = 107;

  public static final int LAYOUT_ITEMCHAPTERDETAIL = 108;

  public static final int LAYOUT_ITEMCHAPTERDETAILCOURSE = 109;

  public static final int LAYOUT_ITEMCHAPTERDETAILHANDOUT = 110;

  public static final int LAYOUT_ITEMCHAPTERLIST = 111;

  public static final int LAYOUT_ITEMCHAPTERLIVE = 112;

  public static final int LAYOUT_ITEMCHOOSECAMPDATE = 113;

  public static final int LAYOUT_ITEMCIRCLELABEL = 114;

  public static final int LAYOUT_ITEMCIRCLELABELLIST = 115;

  public static final int LAYOUT_ITEMCIRCLEREPORT = 116;

  public static final int LAYOUT_ITEMCOMMON = 117;

  public static final int LAYOUT_ITEMCOURSECALENDAR = 118;

  public static final int LAYOUT_ITEMCOURSECALENDARSELECTCAMP = 119;

  public static final int LAYOUT_ITEMCOURSECATALOGUE = 120;

  public static final int LAYOUT_ITEMCOURSECATALOGUESUB = 121;

  public static final int LAYOUT_ITEMCOURSECENTERCALENDAR = 122;

  public static final int LAYOUT_ITEMCOURSECENTERCOURSEBOOK = 123;

  public static final int LAYOUT_ITEMCOURSECENTERMYCOURSE = 124;

  public static final int LAYOUT_ITEMCOURSECENTERMYCOURSEV2 = 125;

  public static final int LAYOUT_ITEMCOURSECENTERMYCOURSEV2CAMP = 126;

  public static final int LAYOUT_ITEMCOURSECENTERPRACTICE = 127;

  public static final int LAYOUT_ITEMCOURSECENTERREALSTUFF = 128;

  public static final int LAYOUT_ITEMCOURSECENTERTODAY = 129;

  public static final int LAYOUT_ITEMCOURSECENTERTRAILER = 130;

  public static final int LAYOUT_ITEMCOURSEEVALUATE = 131;

  public static final int LAYOUT_ITEMCOURSEPLAYBACK = 132;

  public static final int LAYOUT_ITEMCOURSERECOMMEND = 133;

  public static final int LAYOUT_ITEMDATE = 134;

  public static final int LAYOUT_ITEMDIALOGHOMEALLCOURSE = 135;

  public static final int LAYOUT_ITEMEXAM = 136;

  public static final int LAYOUT_ITEMEXAMANALYSIS = 137;

  public static final int LAYOUT_ITEMEXAMANALYSISHEADER = 138;

  public static final int LAYOUT_ITEMEXAMANALYSISPARENT = 139;

  public static final int LAYOUT_ITEMEXAMDATA = 140;

  public static final int LAYOUT_ITEMEXAMSIGN = 141;

  public static final int LAYOUT_ITEMEXAMTITLE = 142;

  public static final int LAYOUT_ITEMFINDAUDIOLIST = 143;

  public static final int LAYOUT_ITEMFINDBOOKCOURSE = 144;

  public static final int LAYOUT_ITEMFINDHOT = 145;

  public static final int LAYOUT_ITEMFINDNEWCOURSE = 146;

  public static final int LAYOUT_ITEMFINDNEWCOURSELIST = 147;

  public static final int LAYOUT_ITEMGIFTBAGCIRCLE = 148;

  public static final int LAYOUT_ITEMGIFTBAGCOURSE = 149;

  /**
   * (150 - 1) / 50 = 2, so item_hands_on_live closes bindLayouts101To150.
   */
  public static final int LAYOUT_ITEMHANDSONLIVE = 150;

  /**
   * (151 - 1) / 50 = 3, so item_hands_on_live_history is bound in bindLayouts151To200, a different
   * method from item_hands_on_live one id earlier.
   */
  public static final int LAYOUT_ITEMHANDSONLIVEHISTORY = 151;

  public static final int LAYOUT_ITEMHOMEALLCOURSE = 152;

  public static final int LAYOUT_ITEMHOMEAUDIOLIST = 153;

  public static final int LAYOUT_ITEMHOMEBANNER = 154;

  public static final int LAYOUT_ITEMHOMEBEGINNERCOURSE = 155;

  /**
   * The first of ten ids whose class is built from a View array. bindLayouts151To200 wraps the
   * single view for it, and the View[] overload of getDataBinder also lists it. The other nine are
   * 161, 163, 198, 200, 204, 206, 209, 214 and 215.
   */
  public static final int LAYOUT_ITEMHOMECIRCLE = 156;

  public static final int LAYOUT_ITEMHOMECIRCLELIST = 157;

  public static final int LAYOUT_ITEMHOMECOURSE = 158;

  public static final int LAYOUT_ITEMHOMECOURSEFEATURED = 159;

  public static final int LAYOUT_ITEMHOMEDISTRICT = 160;

  /**
   * A multi-view id like 156; PayOrderBinding is constructed for it in both getDataBinder paths.
   */
  public static final int LAYOUT_ITEMHOMEORDER = 161;

  public static final int LAYOUT_ITEMHOMEOTHER = 162;

  /**
   * A multi-view id like 156; RealStuffBinding is constructed for it in both getDataBinder paths.
   */
  public static final int LAYOUT_ITEMHOMEREALSTUFF = 163;

  public static final int LAYOUT_ITEMHOMEVIDEO = 164;

  public static final int LAYOUT_ITEMHOMEWORKANSWER = 165;

  public static final int LAYOUT_ITEMINFORMATION = 166;

  public static final int LAYOUT_ITEMINVITENOTICE = 167;

  public static final int LAYOUT_ITEMINVITERECORD = 168;

  public static final int LAYOUT_ITEMLEARNACHIEVEMENTSMODEL = 169;

  public static final int LAYOUT_ITEMLIVELIST = 170;

  public static final int LAYOUT_ITEMMINECAPSULE = 171;

  public static final int LAYOUT_ITEMMINEGRID = 172;

  public static final int LAYOUT_ITEMMINEPRODUCT = 173;

  public static final int LAYOUT_ITEMMOBILELOGIN = 174;

  public static final int LAYOUT_ITEMMYORDER = 175;

  public static final int LAYOUT_ITEMNOTE = 176;

  public static final int LAYOUT_ITEMPACKCOURSE = 177;

  public static final int LAYOUT_ITEMPLAY = 178;

  public static final int LAYOUT_ITEMPRACTICEPHOTO = 179;

  public static final int LAYOUT_ITEMPRACTICETASKSTEP = 180;

  public static final int LAYOUT_ITEMPRECLASS = 181;

  public static final int LAYOUT_ITEMREWARDRECORDDATA = 182;

  public static final int LAYOUT_ITEMREWARDRECORDDATASINGLE = 183;

  public static final int LAYOUT_ITEMREWARDRECORDNODATA = 184;

  public static final int LAYOUT_ITEMREWARDRECORDTITLE = 185;

  public static final int LAYOUT_ITEMSOCIALCIRCLE = 186;

  public static final int LAYOUT_ITEMSOCIALCIRCLECOMMENT = 187;

  public static final int LAYOUT_ITEMSOCIALCIRCLEDETAILCOMMENT = 188;

  public static final int LAYOUT_ITEMSOCIALHEADER = 189;

  public static final int LAYOUT_ITEMSOCIALTOPIC = 190;

  public static final int LAYOUT_ITEMSOCIALTOPICCOMMENT = 191;

  public static final int LAYOUT_ITEMTITLELAYOUT = 192;

  public static final int LAYOUT_ITEMVIDEOCOURSESIGN = 193;

  public static final int LAYOUT_ITEMVIDEOCOURSESIGNLAST = 194;

  public static final int LAYOUT_ITEMVIDEOCOURSESIGNNEW = 195;

  /**
   * The layout_ prefixed layouts run from 196 to 212 and cross the edge at 200. The first five are
   * bound in bindLayouts151To200 and the other twelve in bindLayouts201To216.
   */
  public static final int LAYOUT_LAYOUTCERTSHAREIMAGE = 196;

  public static final int LAYOUT_LAYOUTCIRCLEMANTLE = 197;

  /**
   * A multi-view id. ok3 gets a one-element array from bindLayouts151To200 and the caller's array
   * from the View[] overload.
   */
  public static final int LAYOUT_LAYOUTCOURSECALENDAR = 198;

  public static final int LAYOUT_LAYOUTCOURSECENTERTODAY = 199;

  /**
   * (200 - 1) / 50 = 3, which makes layout_course_evaluate the last case of bindLayouts151To200.
   * It is also a multi-view id, built with sk3.
   */
  public static final int LAYOUT_LAYOUTCOURSEEVALUATE = 200;

  /**
   * (201 - 1) / 50 = 4, the first id of bindLayouts201To216, the short final block of 16 ids.
   */
  public static final int LAYOUT_LAYOUTCOURSELIVE = 201;

  public static final int LAYOUT_LAYOUTERRORSTATUS = 202;

  public static final int LAYOUT_LAYOUTFINDAUDIO = 203;

  /**
   * A multi-view id, built with al3 in both paths.
   */
  public static final int LAYOUT_LAYOUTFINDNEWCOURSE = 204;

  public static final int LAYOUT_LAYOUTGIFTBAGAVATAR = 205;

  /**
   * A multi-view id, built with el3 in both paths.
   */
  public static final int LAYOUT_LAYOUTGIFTBAGCIRCLE = 206;

  public static final int LAYOUT_LAYOUTGIFTBAGPROGRESS = 207;

  public static final int LAYOUT_LAYOUTHOMEREALSTUFF = 208;

  /**
   * A multi-view id, built with kl3 in both paths.
   */
  public static final int LAYOUT_LAYOUTHOMEVIDEO = 209;

  public static final int LAYOUT_LAYOUTINVITESHAREIMAGE = 210;

  public static final int LAYOUT_LAYOUTLEARNCLOCKSHARE = 211;

  public static final int LAYOUT_LAYOUTVIDEOCOURSESIGN = 212;

  public static final int LAYOUT_NPSOPTIONITEM = 213;

  /**
   * A multi-view id, built with sm5. Together with 215 it is one of two multi-view ids whose
   * layout name starts with neither item_ nor layout_.
   */
  public static final int LAYOUT_QNREFRESHFOOTER = 214;

  /**
   * A multi-view id, built with um5 in both paths.
   */
  public static final int LAYOUT_QNREFRESHHEADER = 215;

  /**
   * The highest local id; (216 - 1) / 50 = 4. 216 is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_TOASTANSWER = 216;

  /**
   * Keyed by R.layout resource id, with the local ids 1 to 216 as values; the initial capacity of
   * 216 gives one slot per constant above. It is public and static, so code outside this class can
   * read the same table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

  static {
    // Runs once, when the class is initialised, so the table is complete before any instance
    // method can read it. All puts share one try: an exception from any put goes to
    // ExceptionLogger.log and is not rethrown. Class loading still completes, but the puts after
    // the failing one are skipped, and those layouts then look up as 0.
    try {
      // Each put pairs one resource id with the constant of the same name, here
      // R.layout.activity_main with 1. A layout with no entry here makes getDataBinder return null
      // for it even though a case for it exists below.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_course, LAYOUT_ACTIVITYVIDEOCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alloc_class, LAYOUT_DIALOGALLOCCLASS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alpha_setting, LAYOUT_DIALOGALPHASETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_camp_date, LAYOUT_DIALOGCHOOSECAMPDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_date, LAYOUT_DIALOGCHOOSEDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_date_tips, LAYOUT_DIALOGCHOOSEDATETIPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_photo, LAYOUT_DIALOGCHOOSEPHOTO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_convention, LAYOUT_DIALOGCIRCLECONVENTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_label, LAYOUT_DIALOGCIRCLELABEL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock, LAYOUT_DIALOGCLOCK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_overdue, LAYOUT_DIALOGCOURSEOVERDUE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_video_sign, LAYOUT_DIALOGCOURSEVIDEOSIGN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_video_sign_complete, LAYOUT_DIALOGCOURSEVIDEOSIGNCOMPLETE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_video_sign_complete_medal, LAYOUT_DIALOGCOURSEVIDEOSIGNCOMPLETEMEDAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball, LAYOUT_DIALOGDEBUGBALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball_extra, LAYOUT_DIALOGDEBUGBALLEXTRA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball_router_dialog, LAYOUT_DIALOGDEBUGBALLROUTERDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball_standard_dialog, LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_sign, LAYOUT_DIALOGEXAMSIGN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_find_free_rule, LAYOUT_DIALOGFINDFREERULE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_bag_clock, LAYOUT_DIALOGGIFTBAGCLOCK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_card, LAYOUT_DIALOGGOLDCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_good_review, LAYOUT_DIALOGGOODREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_class, LAYOUT_DIALOGGRABCLASS);
      // Worked path: R.layout.dialog_h5 maps to 30. getDataBinder computes (30 - 1) / 50 = 0, and
      // bindLayouts1To50 accepts the view only if its tag equals layout/dialog_h5_0.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5, LAYOUT_DIALOGH5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_all_course, LAYOUT_DIALOGHOMEALLCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_work_exit, LAYOUT_DIALOGHOMEWORKEXIT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_class, LAYOUT_DIALOGJOINCLASS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kefu, LAYOUT_DIALOGKEFU);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agreement_bottom, LAYOUT_DIALOGLOGINAGREEMENTBOTTOM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_class, LAYOUT_DIALOGMYCLASS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal, LAYOUT_DIALOGNORMAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_note_edit, LAYOUT_DIALOGNOTEEDIT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nps, LAYOUT_DIALOGNPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation, LAYOUT_DIALOGOPERATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_succ, LAYOUT_DIALOGPAYSUCC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_link, LAYOUT_DIALOGPDFLINK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_pre, LAYOUT_DIALOGPERMISSIONPRE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_speed, LAYOUT_DIALOGPLAYSPEED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_practice_finish, LAYOUT_DIALOGPRACTICEFINISH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_praise, LAYOUT_DIALOGPRAISE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_protocol_confirm, LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_protocol, LAYOUT_DIALOGPRIVATEPROTOCOL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receiver_vip, LAYOUT_DIALOGRECEIVERVIP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_img, LAYOUT_DIALOGSAVEIMG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_qr_code, LAYOUT_DIALOGSAVEQRCODE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_security_center_logout, LAYOUT_DIALOGSECURITYCENTERLOGOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_common, LAYOUT_DIALOGSELECTCOMMON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_standard, LAYOUT_DIALOGSELECTSTANDARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_circle_input, LAYOUT_DIALOGSOCIALCIRCLEINPUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_report, LAYOUT_DIALOGSOCIALREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_standard, LAYOUT_DIALOGSTANDARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_progress, LAYOUT_DIALOGVIDEOPROGRESS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview_update, LAYOUT_DIALOGWEBVIEWUPDATE);
      // R.layout.fragment_audio_course maps to 63, giving (63 - 1) / 50 = 1 and so
      // bindLayouts51To100, the same block as the last dialogs.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_course, LAYOUT_FRAGMENTAUDIOCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_tab, LAYOUT_FRAGMENTBASETAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biggie_home, LAYOUT_FRAGMENTBIGGIEHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_detail, LAYOUT_FRAGMENTCHAPTERDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint, LAYOUT_FRAGMENTCOMPLAINT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_before_think, LAYOUT_FRAGMENTCOURSEBEFORETHINK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_before_think_old, LAYOUT_FRAGMENTCOURSEBEFORETHINKOLD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_catalogue, LAYOUT_FRAGMENTCOURSECATALOGUE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_center_list, LAYOUT_FRAGMENTCOURSECENTERLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_center_list_more, LAYOUT_FRAGMENTCOURSECENTERLISTMORE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_introduction, LAYOUT_FRAGMENTCOURSEINTRODUCTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_view, LAYOUT_FRAGMENTEMPTYVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_analysis, LAYOUT_FRAGMENTEXAMANALYSIS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_sign_rules, LAYOUT_FRAGMENTEXAMSIGNRULES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_work, LAYOUT_FRAGMENTHOMEWORK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_achievements, LAYOUT_FRAGMENTLEARNACHIEVEMENTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_clock, LAYOUT_FRAGMENTLEARNCLOCK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_course_list, LAYOUT_FRAGMENTLIVECOURSELIST);
      // R.layout.fragment_login maps to 87, giving (87 - 1) / 50 = 1 and so bindLayouts51To100.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_edit, LAYOUT_FRAGMENTNOTEEDIT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pack_course_pay, LAYOUT_FRAGMENTPACKCOURSEPAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_viewer, LAYOUT_FRAGMENTPICVIEWER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_task, LAYOUT_FRAGMENTPRACTICETASK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_cert, LAYOUT_FRAGMENTRECEIVECERT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_record, LAYOUT_FRAGMENTREWARDRECORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_medal, LAYOUT_FRAGMENTSHAREMEDAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_circle_detail, LAYOUT_FRAGMENTSOCIALCIRCLEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specific_setting, LAYOUT_FRAGMENTSPECIFICSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_practice_task, LAYOUT_FRAGMENTUPLOADPRACTICETASK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_auth_guide, LAYOUT_FRAGMENTWECHATAUTHGUIDE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_social_circle, LAYOUT_HEADERSOCIALCIRCLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_social_circle_detail, LAYOUT_HEADERSOCIALCIRCLEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_topic_detail, LAYOUT_HEADERTOPICDETAIL);
      // R.layout.item_bind_wx maps to 107, the first item layout, giving (107 - 1) / 50 = 2 and so
      // bindLayouts101To150.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_wx, LAYOUT_ITEMBINDWX);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_detail, LAYOUT_ITEMCHAPTERDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_detail_course, LAYOUT_ITEMCHAPTERDETAILCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_detail_handout, LAYOUT_ITEMCHAPTERDETAILHANDOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_list, LAYOUT_ITEMCHAPTERLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_live, LAYOUT_ITEMCHAPTERLIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_camp_date, LAYOUT_ITEMCHOOSECAMPDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_label, LAYOUT_ITEMCIRCLELABEL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_label_list, LAYOUT_ITEMCIRCLELABELLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_report, LAYOUT_ITEMCIRCLEREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common, LAYOUT_ITEMCOMMON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_calendar, LAYOUT_ITEMCOURSECALENDAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_calendar_select_camp, LAYOUT_ITEMCOURSECALENDARSELECTCAMP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_catalogue, LAYOUT_ITEMCOURSECATALOGUE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_catalogue_sub, LAYOUT_ITEMCOURSECATALOGUESUB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_calendar, LAYOUT_ITEMCOURSECENTERCALENDAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_course_book, LAYOUT_ITEMCOURSECENTERCOURSEBOOK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_my_course, LAYOUT_ITEMCOURSECENTERMYCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_my_course_v2, LAYOUT_ITEMCOURSECENTERMYCOURSEV2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_my_course_v2_camp, LAYOUT_ITEMCOURSECENTERMYCOURSEV2CAMP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_practice, LAYOUT_ITEMCOURSECENTERPRACTICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_real_stuff, LAYOUT_ITEMCOURSECENTERREALSTUFF);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_today, LAYOUT_ITEMCOURSECENTERTODAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_center_trailer, LAYOUT_ITEMCOURSECENTERTRAILER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_evaluate, LAYOUT_ITEMCOURSEEVALUATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_playback, LAYOUT_ITEMCOURSEPLAYBACK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_recommend, LAYOUT_ITEMCOURSERECOMMEND);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_home_all_course, LAYOUT_ITEMDIALOGHOMEALLCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_analysis, LAYOUT_ITEMEXAMANALYSIS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_analysis_header, LAYOUT_ITEMEXAMANALYSISHEADER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_analysis_parent, LAYOUT_ITEMEXAMANALYSISPARENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_data, LAYOUT_ITEMEXAMDATA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_sign, LAYOUT_ITEMEXAMSIGN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_title, LAYOUT_ITEMEXAMTITLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_audio_list, LAYOUT_ITEMFINDAUDIOLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_book_course, LAYOUT_ITEMFINDBOOKCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_hot, LAYOUT_ITEMFINDHOT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_new_course, LAYOUT_ITEMFINDNEWCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_new_course_list, LAYOUT_ITEMFINDNEWCOURSELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_bag_circle, LAYOUT_ITEMGIFTBAGCIRCLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_bag_course, LAYOUT_ITEMGIFTBAGCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hands_on_live, LAYOUT_ITEMHANDSONLIVE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hands_on_live_history, LAYOUT_ITEMHANDSONLIVEHISTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_all_course, LAYOUT_ITEMHOMEALLCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_audio_list, LAYOUT_ITEMHOMEAUDIOLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_beginner_course, LAYOUT_ITEMHOMEBEGINNERCOURSE);
      // item_home_circle maps to 156, which the View[] overload also accepts; the table itself
      // does not record which layouts are multi-view.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_circle, LAYOUT_ITEMHOMECIRCLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_circle_list, LAYOUT_ITEMHOMECIRCLELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_featured, LAYOUT_ITEMHOMECOURSEFEATURED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_district, LAYOUT_ITEMHOMEDISTRICT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_order, LAYOUT_ITEMHOMEORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_other, LAYOUT_ITEMHOMEOTHER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_real_stuff, LAYOUT_ITEMHOMEREALSTUFF);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_work_answer, LAYOUT_ITEMHOMEWORKANSWER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information, LAYOUT_ITEMINFORMATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_notice, LAYOUT_ITEMINVITENOTICE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_achievements_model, LAYOUT_ITEMLEARNACHIEVEMENTSMODEL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list, LAYOUT_ITEMLIVELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_capsule, LAYOUT_ITEMMINECAPSULE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_grid, LAYOUT_ITEMMINEGRID);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_product, LAYOUT_ITEMMINEPRODUCT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_login, LAYOUT_ITEMMOBILELOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pack_course, LAYOUT_ITEMPACKCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play, LAYOUT_ITEMPLAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_photo, LAYOUT_ITEMPRACTICEPHOTO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_task_step, LAYOUT_ITEMPRACTICETASKSTEP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_class, LAYOUT_ITEMPRECLASS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_record_data, LAYOUT_ITEMREWARDRECORDDATA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_record_data_single, LAYOUT_ITEMREWARDRECORDDATASINGLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_record_no_data, LAYOUT_ITEMREWARDRECORDNODATA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_record_title, LAYOUT_ITEMREWARDRECORDTITLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_circle, LAYOUT_ITEMSOCIALCIRCLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_circle_comment, LAYOUT_ITEMSOCIALCIRCLECOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_circle_detail_comment, LAYOUT_ITEMSOCIALCIRCLEDETAILCOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_header, LAYOUT_ITEMSOCIALHEADER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_topic, LAYOUT_ITEMSOCIALTOPIC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_topic_comment, LAYOUT_ITEMSOCIALTOPICCOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout, LAYOUT_ITEMTITLELAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_course_sign, LAYOUT_ITEMVIDEOCOURSESIGN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_course_sign_last, LAYOUT_ITEMVIDEOCOURSESIGNLAST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_course_sign_new, LAYOUT_ITEMVIDEOCOURSESIGNNEW);
      // R.layout.layout_cert_share_image maps to 196, giving (196 - 1) / 50 = 3 and so
      // bindLayouts151To200.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cert_share_image, LAYOUT_LAYOUTCERTSHAREIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_mantle, LAYOUT_LAYOUTCIRCLEMANTLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_calendar, LAYOUT_LAYOUTCOURSECALENDAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_center_today, LAYOUT_LAYOUTCOURSECENTERTODAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_evaluate, LAYOUT_LAYOUTCOURSEEVALUATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_live, LAYOUT_LAYOUTCOURSELIVE);
      // R.layout.layout_error_status maps to 202, giving (202 - 1) / 50 = 4 and so
      // bindLayouts201To216.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_status, LAYOUT_LAYOUTERRORSTATUS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_audio, LAYOUT_LAYOUTFINDAUDIO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_new_course, LAYOUT_LAYOUTFINDNEWCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_bag_avatar, LAYOUT_LAYOUTGIFTBAGAVATAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_bag_circle, LAYOUT_LAYOUTGIFTBAGCIRCLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_bag_progress, LAYOUT_LAYOUTGIFTBAGPROGRESS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_real_stuff, LAYOUT_LAYOUTHOMEREALSTUFF);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_video, LAYOUT_LAYOUTHOMEVIDEO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_share_image, LAYOUT_LAYOUTINVITESHAREIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_learn_clock_share, LAYOUT_LAYOUTLEARNCLOCKSHARE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_course_sign, LAYOUT_LAYOUTVIDEOCOURSESIGN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_option_item, LAYOUT_NPSOPTIONITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qn_refresh_footer, LAYOUT_QNREFRESHFOOTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qn_refresh_header, LAYOUT_QNREFRESHHEADER);
      // The last entry, 216. After this put the table holds 216 keys, provided no earlier put
      // threw.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_answer, LAYOUT_TOASTANSWER);
    } catch (Exception e) {
      // The exception is passed to ExceptionLogger.log and nothing else records it. The class
      // still finishes loading, and getDataBinder returns null for any layout whose entry was not
      // put.
      ExceptionLogger.log(e);
    }
  }

  /**
   * Tells the runtime which other mappers to consult besides this one. A new list is created on
   * every call, so a caller that changes the returned list affects no later call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx.databinding.library.baseAdapters, the only entry in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. layoutId must be an R.layout id, not a local id: a small
   * number such as 30 is not among the keys, because resource ids carry the package in their high
   * bits. A known layout with a null tag throws RuntimeException, a known layout with a wrong tag
   * throws IllegalArgumentException from the block method, and an unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Converts to the dense numbering used by the switch statements; 0 comes back for any layout
    // that was not put in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and go straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, so the comparison there uses the same
      // object that is checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Separates a missing tag on a known layout, which throws, from an unknown layout, which
        // returns null.
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are handled in blocks of 50 ids per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 101 gives 2, id
      // 151 gives 3 and id 216 gives 215 / 50 = 4. The table only yields 1 to 216, so indexes 0 to
      // 4 are the only ones reached. The switch has no default, and any other index would leave it
      // and return null.
      switch(methodIndex) {
        case 0: {
          return bindLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4 holds only 16 ids, 201 to 216, because 216 is not a multiple of 50.
          return bindLayouts201To216(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, every
    // block method either returns a binding or throws for each id in its range.
    return null;
  }

  /**
   * Handles local ids 1 to 50, activity_main through dialog_receiver_vip. Every case accepts
   * exactly one tag string, layout/ plus the layout name plus _0, and constructs the class for
   * that layout from the component and the view. Any other tag throws IllegalArgumentException
   * naming the layout and the received tag. The method is public, so it can be called without
   * getDataBinder's null-tag check or block arithmetic; the default branch covers ids outside the
   * block.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case can fall through into the next one.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The string literal is the receiver of equals, so a tag that is not a String compares
        // false instead of throwing. A null tag also compares false; it can only arrive if this
        // method is called directly.
        if ("layout/activity_main_0".equals(tag)) {
          // bindingComponent is handed on unchanged. In data binding it supplies the instances for
          // binding adapters that are not static.
          return new c6(bindingComponent, view);
        }
        // The tag is appended by string concatenation, so its toString value shows in the message.
        // For example, a view tagged layout/activity_splash_0 passed with R.layout.activity_main
        // gives "The tag for activity_main is invalid. Received: layout/activity_splash_0".
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new x6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOURSE: {
        if ("layout/activity_video_course_0".equals(tag)) {
          return new z6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          // activity_webview, id 4, is bound by WebPageBinding. Matching goes by the tag string,
          // so searching for the tag literal is the way to find which class a layout gets.
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALLOCCLASS: {
        if ("layout/dialog_alloc_class_0".equals(tag)) {
          return new b81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alloc_class is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALPHASETTING: {
        if ("layout/dialog_alpha_setting_0".equals(tag)) {
          return new d81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alpha_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new f81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWECHAT: {
        if ("layout/dialog_bind_wechat_0".equals(tag)) {
          return new h81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSECAMPDATE: {
        if ("layout/dialog_choose_camp_date_0".equals(tag)) {
          return new j81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_camp_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEDATE: {
        if ("layout/dialog_choose_date_0".equals(tag)) {
          return new l81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEDATETIPS: {
        if ("layout/dialog_choose_date_tips_0".equals(tag)) {
          return new n81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_date_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPHOTO: {
        if ("layout/dialog_choose_photo_0".equals(tag)) {
          return new p81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCLECONVENTION: {
        if ("layout/dialog_circle_convention_0".equals(tag)) {
          return new r81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_convention is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCLELABEL: {
        if ("layout/dialog_circle_label_0".equals(tag)) {
          return new t81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCK: {
        if ("layout/dialog_clock_0".equals(tag)) {
          return new v81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEOVERDUE: {
        if ("layout/dialog_course_overdue_0".equals(tag)) {
          return new z81(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_overdue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEVIDEOSIGN: {
        if ("layout/dialog_course_video_sign_0".equals(tag)) {
          return new b91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_video_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEVIDEOSIGNCOMPLETE: {
        if ("layout/dialog_course_video_sign_complete_0".equals(tag)) {
          return new d91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_video_sign_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEVIDEOSIGNCOMPLETEMEDAL: {
        if ("layout/dialog_course_video_sign_complete_medal_0".equals(tag)) {
          return new f91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_video_sign_complete_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALL: {
        if ("layout/dialog_debug_ball_0".equals(tag)) {
          return new i91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLEXTRA: {
        if ("layout/dialog_debug_ball_extra_0".equals(tag)) {
          return new k91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLROUTERDIALOG: {
        if ("layout/dialog_debug_ball_router_dialog_0".equals(tag)) {
          return new m91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_router_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG: {
        if ("layout/dialog_debug_ball_standard_dialog_0".equals(tag)) {
          return new o91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_standard_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXAMSIGN: {
        if ("layout/dialog_exam_sign_0".equals(tag)) {
          return new r91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINDFREERULE: {
        if ("layout/dialog_find_free_rule_0".equals(tag)) {
          return new t91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_free_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTBAGCLOCK: {
        if ("layout/dialog_gift_bag_clock_0".equals(tag)) {
          return new v91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_bag_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOLDCARD: {
        if ("layout/dialog_gold_card_0".equals(tag)) {
          return new x91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODREVIEW: {
        if ("layout/dialog_good_review_0".equals(tag)) {
          return new z91(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABCLASS: {
        if ("layout/dialog_grab_class_0".equals(tag)) {
          return new ba1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_class is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGH5: {
        if ("layout/dialog_h5_0".equals(tag)) {
          return new da1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEALLCOURSE: {
        if ("layout/dialog_home_all_course_0".equals(tag)) {
          return new fa1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_all_course is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEWORKEXIT: {
        if ("layout/dialog_home_work_exit_0".equals(tag)) {
          return new ha1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_work_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOINCLASS: {
        if ("layout/dialog_join_class_0".equals(tag)) {
          return new ja1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_class is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKEFU: {
        if ("layout/dialog_kefu_0".equals(tag)) {
          return new la1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kefu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINAGREEMENTBOTTOM: {
        if ("layout/dialog_login_agreement_bottom_0".equals(tag)) {
          // dialog_login_agreement_bottom, id 35, is bound by DialogConfirmBinding. The class name
          // does not follow the layout name, so the tag literal above is the place to find this
          // pairing.
          return new DialogConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_agreement_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYCLASS: {
        if ("layout/dialog_my_class_0".equals(tag)) {
          return new pa1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_class is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMAL: {
        if ("layout/dialog_normal_0".equals(tag)) {
          return new ra1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTEEDIT: {
        if ("layout/dialog_note_edit_0".equals(tag)) {
          return new ta1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_note_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNPS: {
        if ("layout/dialog_nps_0".equals(tag)) {
          // dialog_nps, id 39, with (39 - 1) / 50 = 0, reaches this case; the class built is
          // NpsDialogBinding.
          return new NpsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nps is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERATION: {
        if ("layout/dialog_operation_0".equals(tag)) {
          return new xa1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSUCC: {
        if ("layout/dialog_pay_succ_0".equals(tag)) {
          return new za1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_succ is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPDFLINK: {
        if ("layout/dialog_pdf_link_0".equals(tag)) {
          return new bb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pdf_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new db1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONPRE: {
        if ("layout/dialog_permission_pre_0".equals(tag)) {
          return new fb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYSPEED: {
        if ("layout/dialog_play_speed_0".equals(tag)) {
          return new hb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRACTICEFINISH: {
        if ("layout/dialog_practice_finish_0".equals(tag)) {
          return new jb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_practice_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRAISE: {
        if ("layout/dialog_praise_0".equals(tag)) {
          return new lb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM: {
        if ("layout/dialog_privacy_protocol_confirm_0".equals(tag)) {
          return new nb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_protocol_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEPROTOCOL: {
        if ("layout/dialog_private_protocol_0".equals(tag)) {
          return new pb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVERVIP: {
        if ("layout/dialog_receiver_vip_0".equals(tag)) {
          return new rb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receiver_vip is invalid. Received: " + tag);
      }
      // Reached only when this method is called directly with an id outside 1 to 50; getDataBinder
      // sends it no other ids.
      default:
        return null;
    }
  }

  /**
   * Same contract as bindLayouts1To50 for ids 51 to 100. These are the last twelve dialogs,
   * dialog_save_img through dialog_webview_update, and the fragments up to
   * fragment_specific_setting. None of them is multi-view, so each constructor gets the single
   * view directly.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids below 51 or above 100 match no case and reach the default.
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGSAVEIMG: {
        // First case of the block, id 51. The tag check works as in bindLayouts1To50, with the
        // literal as the receiver of equals.
        if ("layout/dialog_save_img_0".equals(tag)) {
          return new tb1(bindingComponent, view);
        }
        // A view from another layout that arrives with R.layout.dialog_save_img ends here, and the
        // message shows that view's own tag.
        throw new IllegalArgumentException("The tag for dialog_save_img is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEQRCODE: {
        if ("layout/dialog_save_qr_code_0".equals(tag)) {
          return new vb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECURITYCENTERLOGOUT: {
        if ("layout/dialog_security_center_logout_0".equals(tag)) {
          return new xb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security_center_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCOMMON: {
        if ("layout/dialog_select_common_0".equals(tag)) {
          return new zb1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSTANDARD: {
        if ("layout/dialog_select_standard_0".equals(tag)) {
          return new bc1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new dc1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOCIALCIRCLEINPUT: {
        if ("layout/dialog_social_circle_input_0".equals(tag)) {
          return new fc1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_circle_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOCIALREPORT: {
        if ("layout/dialog_social_report_0".equals(tag)) {
          return new hc1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_social_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTANDARD: {
        if ("layout/dialog_standard_0".equals(tag)) {
          return new jc1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new lc1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOPROGRESS: {
        if ("layout/dialog_video_progress_0".equals(tag)) {
          return new fe1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBVIEWUPDATE: {
        if ("layout/dialog_webview_update_0".equals(tag)) {
          return new he1(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOCOURSE: {
        if ("layout/fragment_audio_course_0".equals(tag)) {
          return new wc2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETAB: {
        if ("layout/fragment_base_tab_0".equals(tag)) {
          return new yc2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIGGIEHOME: {
        if ("layout/fragment_biggie_home_0".equals(tag)) {
          return new ad2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biggie_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERDETAIL: {
        if ("layout/fragment_chapter_detail_0".equals(tag)) {
          return new cd2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERLIST: {
        if ("layout/fragment_chapter_list_0".equals(tag)) {
          // fragment_chapter_list, id 67, is bound by CourseDetailBinding; the pairing comes from
          // the tag string, not from the class name.
          return new CourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINT: {
        if ("layout/fragment_complaint_0".equals(tag)) {
          return new gd2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEBEFORETHINK: {
        if ("layout/fragment_course_before_think_0".equals(tag)) {
          return new ld2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_before_think is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEBEFORETHINKOLD: {
        if ("layout/fragment_course_before_think_old_0".equals(tag)) {
          return new nd2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_before_think_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECATALOGUE: {
        if ("layout/fragment_course_catalogue_0".equals(tag)) {
          return new pd2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECENTERLIST: {
        if ("layout/fragment_course_center_list_0".equals(tag)) {
          return new rd2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECENTERLISTMORE: {
        if ("layout/fragment_course_center_list_more_0".equals(tag)) {
          return new td2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_center_list_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new vd2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINTRODUCTION: {
        if ("layout/fragment_course_introduction_0".equals(tag)) {
          return new xd2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYVIEW: {
        if ("layout/fragment_empty_view_0".equals(tag)) {
          return new ae2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAM: {
        if ("layout/fragment_exam_0".equals(tag)) {
          return new fe2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMANALYSIS: {
        if ("layout/fragment_exam_analysis_0".equals(tag)) {
          return new de2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMSIGNRULES: {
        if ("layout/fragment_exam_sign_rules_0".equals(tag)) {
          return new he2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_sign_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          // fragment_find, id 80, is bound by TabsViewBinding.
          return new TabsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new le2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWORK: {
        if ("layout/fragment_home_work_0".equals(tag)) {
          return new ne2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIEND: {
        if ("layout/fragment_invite_friend_0".equals(tag)) {
          return new pe2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNACHIEVEMENTS: {
        if ("layout/fragment_learn_achievements_0".equals(tag)) {
          return new te2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNCLOCK: {
        if ("layout/fragment_learn_clock_0".equals(tag)) {
          return new ve2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECOURSELIST: {
        if ("layout/fragment_live_course_list_0".equals(tag)) {
          return new xe2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          // fragment_login, id 87, builds LoginBinding2. item_mobile_login, id 174 in
          // bindLayouts151To200, builds LoginBinding. The layout id and tag decide which of the
          // two is constructed.
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new ef2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTEEDIT: {
        if ("layout/fragment_note_edit_0".equals(tag)) {
          return new gf2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCONFIRM: {
        if ("layout/fragment_order_confirm_0".equals(tag)) {
          // fragment_order_confirm, id 90, builds OrderConfirmBinding.
          return new OrderConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKCOURSEPAY: {
        if ("layout/fragment_pack_course_pay_0".equals(tag)) {
          return new lf2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pack_course_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICVIEWER: {
        if ("layout/fragment_pic_viewer_0".equals(tag)) {
          return new of2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOST: {
        if ("layout/fragment_post_0".equals(tag)) {
          return new qf2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRACTICETASK: {
        if ("layout/fragment_practice_task_0".equals(tag)) {
          return new sf2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVECERT: {
        if ("layout/fragment_receive_cert_0".equals(tag)) {
          return new uf2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new wf2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDRECORD: {
        if ("layout/fragment_reward_record_0".equals(tag)) {
          // fragment_reward_record, id 97, builds RewardRecordBinding. The four
          // item_reward_record_ layouts are separate ids, 182 to 185, bound in
          // bindLayouts151To200.
          return new RewardRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMEDAL: {
        if ("layout/fragment_share_medal_0".equals(tag)) {
          return new cg2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALCIRCLEDETAIL: {
        if ("layout/fragment_social_circle_detail_0".equals(tag)) {
          return new eg2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIFICSETTING: {
        if ("layout/fragment_specific_setting_0".equals(tag)) {
          // id 100, the last case reachable in this block.
          return new gg2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specific_setting is invalid. Received: " + tag);
      }
      default:
        // Reached only through a direct call with an id outside 51 to 100.
        return null;
    }
  }

  /**
   * Same contract for ids 101 to 150: the last three fragments, the three headers and the item
   * layouts up to item_hands_on_live. None of these is a multi-view layout, so every case passes
   * the single view straight to its constructor.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Reached from getDataBinder only with methodIndex 2, that is with ids whose (id - 1) / 50 is
    // 2.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          // First case, 101. From here the fragments continue, although fragment_specific_setting
          // at 100 is bound in the previous method.
          return new jg2(bindingComponent, view);
        }
        // The message names fragment_topic and shows the tag the view actually carries, which
        // identifies the layout that was inflated.
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADPRACTICETASK: {
        if ("layout/fragment_upload_practice_task_0".equals(tag)) {
          return new og2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_practice_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWECHATAUTHGUIDE: {
        if ("layout/fragment_wechat_auth_guide_0".equals(tag)) {
          return new rg2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_auth_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSOCIALCIRCLE: {
        if ("layout/header_social_circle_0".equals(tag)) {
          return new mr2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_social_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSOCIALCIRCLEDETAIL: {
        if ("layout/header_social_circle_detail_0".equals(tag)) {
          return new or2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_social_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOPICDETAIL: {
        if ("layout/header_topic_detail_0".equals(tag)) {
          return new qr2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBINDWX: {
        if ("layout/item_bind_wx_0".equals(tag)) {
          return new p73(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERDETAIL: {
        if ("layout/item_chapter_detail_0".equals(tag)) {
          return new s73(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERDETAILCOURSE: {
        if ("layout/item_chapter_detail_course_0".equals(tag)) {
          return new u73(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_detail_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERDETAILHANDOUT: {
        if ("layout/item_chapter_detail_handout_0".equals(tag)) {
          return new w73(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_detail_handout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERLIST: {
        if ("layout/item_chapter_list_0".equals(tag)) {
          return new y73(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERLIVE: {
        if ("layout/item_chapter_live_0".equals(tag)) {
          return new a83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECAMPDATE: {
        if ("layout/item_choose_camp_date_0".equals(tag)) {
          return new c83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_camp_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLELABEL: {
        if ("layout/item_circle_label_0".equals(tag)) {
          return new e83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLELABELLIST: {
        if ("layout/item_circle_label_list_0".equals(tag)) {
          return new g83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_label_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEREPORT: {
        if ("layout/item_circle_report_0".equals(tag)) {
          return new i83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMON: {
        if ("layout/item_common_0".equals(tag)) {
          return new k83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECALENDAR: {
        if ("layout/item_course_calendar_0".equals(tag)) {
          return new n83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECALENDARSELECTCAMP: {
        if ("layout/item_course_calendar_select_camp_0".equals(tag)) {
          return new p83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_calendar_select_camp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECATALOGUE: {
        if ("layout/item_course_catalogue_0".equals(tag)) {
          return new r83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECATALOGUESUB: {
        if ("layout/item_course_catalogue_sub_0".equals(tag)) {
          return new t83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalogue_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERCALENDAR: {
        if ("layout/item_course_center_calendar_0".equals(tag)) {
          return new v83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERCOURSEBOOK: {
        if ("layout/item_course_center_course_book_0".equals(tag)) {
          return new x83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_course_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERMYCOURSE: {
        if ("layout/item_course_center_my_course_0".equals(tag)) {
          return new z83(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERMYCOURSEV2: {
        if ("layout/item_course_center_my_course_v2_0".equals(tag)) {
          return new b93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_my_course_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERMYCOURSEV2CAMP: {
        if ("layout/item_course_center_my_course_v2_camp_0".equals(tag)) {
          return new d93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_my_course_v2_camp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERPRACTICE: {
        if ("layout/item_course_center_practice_0".equals(tag)) {
          return new f93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERREALSTUFF: {
        if ("layout/item_course_center_real_stuff_0".equals(tag)) {
          return new h93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_real_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERTODAY: {
        if ("layout/item_course_center_today_0".equals(tag)) {
          return new j93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECENTERTRAILER: {
        if ("layout/item_course_center_trailer_0".equals(tag)) {
          return new l93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_center_trailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEEVALUATE: {
        if ("layout/item_course_evaluate_0".equals(tag)) {
          return new n93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEPLAYBACK: {
        if ("layout/item_course_playback_0".equals(tag)) {
          return new p93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSERECOMMEND: {
        if ("layout/item_course_recommend_0".equals(tag)) {
          return new r93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATE: {
        if ("layout/item_date_0".equals(tag)) {
          return new t93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGHOMEALLCOURSE: {
        if ("layout/item_dialog_home_all_course_0".equals(tag)) {
          return new v93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_home_all_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAM: {
        if ("layout/item_exam_0".equals(tag)) {
          // item_exam, id 136, builds da3, while the ids after it build x93, z93, ba3 and fa3. The
          // class names do not follow the layout order, so each pairing has to be read from its
          // own case.
          return new da3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMANALYSIS: {
        if ("layout/item_exam_analysis_0".equals(tag)) {
          return new x93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMANALYSISHEADER: {
        if ("layout/item_exam_analysis_header_0".equals(tag)) {
          return new z93(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_analysis_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMANALYSISPARENT: {
        if ("layout/item_exam_analysis_parent_0".equals(tag)) {
          return new ba3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_analysis_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMDATA: {
        if ("layout/item_exam_data_0".equals(tag)) {
          return new fa3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMSIGN: {
        if ("layout/item_exam_sign_0".equals(tag)) {
          return new ha3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMTITLE: {
        if ("layout/item_exam_title_0".equals(tag)) {
          return new ja3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDAUDIOLIST: {
        if ("layout/item_find_audio_list_0".equals(tag)) {
          return new la3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDBOOKCOURSE: {
        if ("layout/item_find_book_course_0".equals(tag)) {
          return new na3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_book_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDHOT: {
        if ("layout/item_find_hot_0".equals(tag)) {
          return new pa3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDNEWCOURSE: {
        if ("layout/item_find_new_course_0".equals(tag)) {
          return new ra3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_new_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDNEWCOURSELIST: {
        if ("layout/item_find_new_course_list_0".equals(tag)) {
          return new ta3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_new_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTBAGCIRCLE: {
        if ("layout/item_gift_bag_circle_0".equals(tag)) {
          return new va3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_bag_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTBAGCOURSE: {
        if ("layout/item_gift_bag_course_0".equals(tag)) {
          return new xa3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_bag_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHANDSONLIVE: {
        if ("layout/item_hands_on_live_0".equals(tag)) {
          return new za3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hands_on_live is invalid. Received: " + tag);
      }
      default:
        // Reached only through a direct call with an id outside 101 to 150.
        return null;
    }
  }

  /**
   * Same contract for ids 151 to 200, item_hands_on_live_history through layout_course_evaluate.
   * Five cases here, 156, 161, 163, 198 and 200, build classes whose constructors take a View
   * array and wrap the single view in a one-element array. The View[] overload of getDataBinder
   * lists the same five and passes the caller's array.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every one of the 50 ids in this range has a case, so getDataBinder never receives the
    // default null for them.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMHANDSONLIVEHISTORY: {
        if ("layout/item_hands_on_live_history_0".equals(tag)) {
          return new bb3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hands_on_live_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEALLCOURSE: {
        if ("layout/item_home_all_course_0".equals(tag)) {
          // item_home_all_course, id 152, builds ItemHomeAllCourseBinding. The similar
          // item_dialog_home_all_course, id 135 in the previous block, builds v93.
          return new ItemHomeAllCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_all_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAUDIOLIST: {
        if ("layout/item_home_audio_list_0".equals(tag)) {
          return new fb3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new hb3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBEGINNERCOURSE: {
        if ("layout/item_home_beginner_course_0".equals(tag)) {
          return new jb3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_beginner_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECIRCLE: {
        if ("layout/item_home_circle_0".equals(tag)) {
          // lb3 takes an array of root views, so the one view is wrapped as new View[]{view}.
          // Element 0 of that array is the view whose tag was just checked.
          return new lb3(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_home_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECIRCLELIST: {
        if ("layout/item_home_circle_list_0".equals(tag)) {
          return new nb3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_circle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSE: {
        if ("layout/item_home_course_0".equals(tag)) {
          // item_home_course, id 158, builds ItemHomeCourseBinding; item_home_course_featured,
          // 159, builds rb3.
          return new ItemHomeCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSEFEATURED: {
        if ("layout/item_home_course_featured_0".equals(tag)) {
          return new rb3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISTRICT: {
        if ("layout/item_home_district_0".equals(tag)) {
          // item_home_district, id 160, builds ItemHomeDistrictBinding2.
          return new ItemHomeDistrictBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEORDER: {
        if ("layout/item_home_order_0".equals(tag)) {
          // Wrapped in a one-element array like id 156. In the View[] overload, PayOrderBinding
          // receives the caller's array instead, so both places name the same class and change
          // together.
          return new PayOrderBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEOTHER: {
        if ("layout/item_home_other_0".equals(tag)) {
          return new xb3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREALSTUFF: {
        if ("layout/item_home_real_stuff_0".equals(tag)) {
          // Same wrapping for RealStuffBinding, id 163. layout_home_real_stuff, id 208, is a
          // different layout, bound by il3 from a single view.
          return new RealStuffBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_home_real_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEO: {
        if ("layout/item_home_video_0".equals(tag)) {
          return new bc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKANSWER: {
        if ("layout/item_home_work_answer_0".equals(tag)) {
          return new dc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_work_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATION: {
        if ("layout/item_information_0".equals(tag)) {
          return new fc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITENOTICE: {
        if ("layout/item_invite_notice_0".equals(tag)) {
          return new hc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITERECORD: {
        if ("layout/item_invite_record_0".equals(tag)) {
          return new jc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNACHIEVEMENTSMODEL: {
        if ("layout/item_learn_achievements_model_0".equals(tag)) {
          return new lc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_achievements_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVELIST: {
        if ("layout/item_live_list_0".equals(tag)) {
          return new nc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECAPSULE: {
        if ("layout/item_mine_capsule_0".equals(tag)) {
          // item_mine_capsule, id 171, builds ItemMineCapsuleBinding.
          return new ItemMineCapsuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEGRID: {
        if ("layout/item_mine_grid_0".equals(tag)) {
          return new rc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPRODUCT: {
        if ("layout/item_mine_product_0".equals(tag)) {
          // item_mine_product, id 173, builds ItemMineProductBinding2.
          return new ItemMineProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILELOGIN: {
        if ("layout/item_mobile_login_0".equals(tag)) {
          // item_mobile_login, id 174, builds LoginBinding, while fragment_login at 87 builds
          // LoginBinding2.
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          // item_my_order, id 175, builds OrderItemBinding.
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTE: {
        if ("layout/item_note_0".equals(tag)) {
          return new zc3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKCOURSE: {
        if ("layout/item_pack_course_0".equals(tag)) {
          return new bd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pack_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAY: {
        if ("layout/item_play_0".equals(tag)) {
          return new dd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRACTICEPHOTO: {
        if ("layout/item_practice_photo_0".equals(tag)) {
          return new fd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_practice_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRACTICETASKSTEP: {
        if ("layout/item_practice_task_step_0".equals(tag)) {
          return new hd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_practice_task_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRECLASS: {
        if ("layout/item_pre_class_0".equals(tag)) {
          return new jd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDRECORDDATA: {
        if ("layout/item_reward_record_data_0".equals(tag)) {
          return new ld3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDRECORDDATASINGLE: {
        if ("layout/item_reward_record_data_single_0".equals(tag)) {
          return new nd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_data_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDRECORDNODATA: {
        if ("layout/item_reward_record_no_data_0".equals(tag)) {
          return new pd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDRECORDTITLE: {
        if ("layout/item_reward_record_title_0".equals(tag)) {
          return new rd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_record_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALCIRCLE: {
        if ("layout/item_social_circle_0".equals(tag)) {
          return new td3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_social_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALCIRCLECOMMENT: {
        if ("layout/item_social_circle_comment_0".equals(tag)) {
          return new vd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_social_circle_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALCIRCLEDETAILCOMMENT: {
        if ("layout/item_social_circle_detail_comment_0".equals(tag)) {
          return new xd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_social_circle_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALHEADER: {
        if ("layout/item_social_header_0".equals(tag)) {
          return new zd3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_social_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALTOPIC: {
        if ("layout/item_social_topic_0".equals(tag)) {
          return new be3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_social_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALTOPICCOMMENT: {
        if ("layout/item_social_topic_comment_0".equals(tag)) {
          return new de3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_social_topic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELAYOUT: {
        if ("layout/item_title_layout_0".equals(tag)) {
          return new fe3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOURSESIGN: {
        if ("layout/item_video_course_sign_0".equals(tag)) {
          return new je3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_course_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOURSESIGNLAST: {
        if ("layout/item_video_course_sign_last_0".equals(tag)) {
          return new le3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_course_sign_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOURSESIGNNEW: {
        if ("layout/item_video_course_sign_new_0".equals(tag)) {
          return new ne3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_course_sign_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCERTSHAREIMAGE: {
        if ("layout/layout_cert_share_image_0".equals(tag)) {
          return new jk3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cert_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLEMANTLE: {
        if ("layout/layout_circle_mantle_0".equals(tag)) {
          return new lk3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_mantle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSECALENDAR: {
        if ("layout/layout_course_calendar_0".equals(tag)) {
          // ok3 is given a one-element array here. Its case in the View[] overload passes the
          // whole array the caller supplied.
          return new ok3(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_course_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSECENTERTODAY: {
        if ("layout/layout_course_center_today_0".equals(tag)) {
          return new qk3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_center_today is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEEVALUATE: {
        if ("layout/layout_course_evaluate_0".equals(tag)) {
          // The last case of the block, id 200, also array-built, with sk3.
          return new sk3(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_course_evaluate is invalid. Received: " + tag);
      }
      default:
        // Reached only through a direct call with an id outside 151 to 200.
        return null;
    }
  }

  /**
   * Same contract for the final 16 ids, 201 to 216. Five cases here, 204, 206, 209, 214 and 215,
   * wrap the view in an array, as the multi-view layouts of the previous block do.
   */
  public final ViewDataBinding bindLayouts201To216(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // INTERNAL_LAYOUT_ID_LOOKUP never yields an id above 216, so the default only serves direct
    // calls.
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTCOURSELIVE: {
        if ("layout/layout_course_live_0".equals(tag)) {
          // First case, 201, reached with methodIndex 4.
          return new uk3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_live is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORSTATUS: {
        if ("layout/layout_error_status_0".equals(tag)) {
          return new wk3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINDAUDIO: {
        if ("layout/layout_find_audio_0".equals(tag)) {
          return new yk3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINDNEWCOURSE: {
        if ("layout/layout_find_new_course_0".equals(tag)) {
          // al3, id 204, is built from a one-element array.
          return new al3(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_find_new_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTBAGAVATAR: {
        if ("layout/layout_gift_bag_avatar_0".equals(tag)) {
          return new cl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_bag_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTBAGCIRCLE: {
        if ("layout/layout_gift_bag_circle_0".equals(tag)) {
          // el3, id 206, is built from a one-element array.
          return new el3(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gift_bag_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTBAGPROGRESS: {
        if ("layout/layout_gift_bag_progress_0".equals(tag)) {
          return new gl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_bag_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEREALSTUFF: {
        if ("layout/layout_home_real_stuff_0".equals(tag)) {
          return new il3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_real_stuff is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEVIDEO: {
        if ("layout/layout_home_video_0".equals(tag)) {
          // kl3, id 209, is built from a one-element array.
          return new kl3(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVITESHAREIMAGE: {
        if ("layout/layout_invite_share_image_0".equals(tag)) {
          return new pl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEARNCLOCKSHARE: {
        if ("layout/layout_learn_clock_share_0".equals(tag)) {
          return new rl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_learn_clock_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOCOURSESIGN: {
        if ("layout/layout_video_course_sign_0".equals(tag)) {
          return new ul3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_course_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_NPSOPTIONITEM: {
        if ("layout/nps_option_item_0".equals(tag)) {
          return new cv4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nps_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QNREFRESHFOOTER: {
        if ("layout/qn_refresh_footer_0".equals(tag)) {
          // sm5, id 214, is built from a one-element array. qn_refresh_footer and
          // qn_refresh_header, 214 and 215, are the two array-built layouts whose names start with
          // neither item_ nor layout_.
          return new sm5(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for qn_refresh_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_QNREFRESHHEADER: {
        if ("layout/qn_refresh_header_0".equals(tag)) {
          // um5, id 215, is built from a one-element array like 214.
          return new um5(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for qn_refresh_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTANSWER: {
        if ("layout/toast_answer_0".equals(tag)) {
          // toast_answer, id 216, the highest id and the last case; (216 - 1) / 50 = 4 places it
          // in this method.
          return new q37(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_answer is invalid. Received: " + tag);
      }
      default:
        // Reached only through a direct call with an id outside 201 to 216.
        return null;
    }
  }

  /**
   * Binds a layout whose root is a set of views, passed as an array. Only the ten multi-view ids
   * are listed: 156, 161, 163, 198, 200, 204, 206, 209, 214 and 215. Any other known layout leaves
   * the switch without a match and returns null, even with a correct tag on views[0], and so does
   * an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion from resource id to local id as the single-view overload, with 0 for unknown
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of views[1] onward are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for any known layout with no tag on views[0]. This includes single-view layouts
        // such as id 1, which the switch below would not have matched anyway.
        throw new RuntimeException("view must have a tag");
      }
      // One switch covers all ten ids, spread from 156 to 215, without the block dispatch of the
      // single-view overload. There is no default, so an unmatched id drops out of the switch to
      // the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMHOMECIRCLE: {
          if ("layout/item_home_circle_0".equals(tag)) {
            // The caller's array is passed as received, with no copy made in this method. Tag and
            // class are the same as id 156 in bindLayouts151To200.
            return new lb3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_home_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORDER: {
          if ("layout/item_home_order_0".equals(tag)) {
            // PayOrderBinding, matching id 161 in bindLayouts151To200.
            return new PayOrderBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREALSTUFF: {
          if ("layout/item_home_real_stuff_0".equals(tag)) {
            // RealStuffBinding, matching id 163 in bindLayouts151To200.
            return new RealStuffBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_home_real_stuff is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSECALENDAR: {
          if ("layout/layout_course_calendar_0".equals(tag)) {
            // ok3, matching id 198 in bindLayouts151To200.
            return new ok3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_course_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSEEVALUATE: {
          if ("layout/layout_course_evaluate_0".equals(tag)) {
            // sk3, matching id 200 in bindLayouts151To200.
            return new sk3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_course_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINDNEWCOURSE: {
          if ("layout/layout_find_new_course_0".equals(tag)) {
            // al3, matching id 204 in bindLayouts201To216.
            return new al3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_find_new_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTBAGCIRCLE: {
          if ("layout/layout_gift_bag_circle_0".equals(tag)) {
            // el3, matching id 206 in bindLayouts201To216.
            return new el3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_gift_bag_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIDEO: {
          if ("layout/layout_home_video_0".equals(tag)) {
            // kl3, matching id 209 in bindLayouts201To216.
            return new kl3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_QNREFRESHFOOTER: {
          if ("layout/qn_refresh_footer_0".equals(tag)) {
            // sm5, matching id 214 in bindLayouts201To216.
            return new sm5(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for qn_refresh_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_QNREFRESHHEADER: {
          if ("layout/qn_refresh_header_0".equals(tag)) {
            // um5, matching id 215 in bindLayouts201To216.
            return new um5(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for qn_refresh_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts, and for known layouts outside the ten multi-view ids whose tag
    // was present.
    return null;
  }

  /**
   * Turns a root-view tag into its R.layout id; for example, layout/dialog_h5_0 gives
   * R.layout.dialog_h5. The result can be passed to either getDataBinder overload, whose table is
   * keyed by the same resource ids. Returns 0 for a null tag or a tag not in InnerLayoutIdLookup.
   * Android does not assign 0 as a resource id, so 0 reads as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which also means InnerLayoutIdLookup is not
    // initialised by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills the map.
    // The value is read as a boxed Integer, so an absent tag shows up as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only on the non-null branch, so an unknown tag cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of binding variable id localId, read from InnerBrLookup: 0 gives "_all", 26
   * gives "title" and 28 gives "topMargin". Ids outside 0 to 28 return null, which is what
   * SparseArray.get yields for a missing key; no fallback string is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its table before the read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Tag-to-resource table for getLayoutId. Its 216 keys are the same tag strings the bind methods
   * compare against. If a tag were written differently in a case and here, getLayoutId and
   * getDataBinder would disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 216 tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(216);

    static {
      // Runs on the first use of this nested class, not when the outer class loads; in the code
      // shown, that use is the first getLayoutId call with a non-null tag. As in the outer table,
      // an exception from any put goes to ExceptionLogger.log and the later puts are skipped, so
      // those tags return 0.
      try {
        // Values use the fully qualified R of this same package, the resource ids that key
        // INTERNAL_LAYOUT_ID_LOOKUP. For example, layout/activity_main_0 maps to
        // R.layout.activity_main, whose local id is 1.
        sKeys.put("layout/activity_main_0", com.norretor.collegelive.R.layout.activity_main);
        sKeys.put("layout/activity_splash_0", com.norretor.collegelive.R.layout.activity_splash);
        sKeys.put("layout/activity_video_course_0", com.norretor.collegelive.R.layout.activity_video_course);
        sKeys.put("layout/activity_webview_0", com.norretor.collegelive.R.layout.activity_webview);
        sKeys.put("layout/dialog_alloc_class_0", com.norretor.collegelive.R.layout.dialog_alloc_class);
        sKeys.put("layout/dialog_alpha_setting_0", com.norretor.collegelive.R.layout.dialog_alpha_setting);
        sKeys.put("layout/dialog_bind_phone_0", com.norretor.collegelive.R.layout.dialog_bind_phone);
        sKeys.put("layout/dialog_bind_wechat_0", com.norretor.collegelive.R.layout.dialog_bind_wechat);
        sKeys.put("layout/dialog_choose_camp_date_0", com.norretor.collegelive.R.layout.dialog_choose_camp_date);
        sKeys.put("layout/dialog_choose_date_0", com.norretor.collegelive.R.layout.dialog_choose_date);
        sKeys.put("layout/dialog_choose_date_tips_0", com.norretor.collegelive.R.layout.dialog_choose_date_tips);
        sKeys.put("layout/dialog_choose_photo_0", com.norretor.collegelive.R.layout.dialog_choose_photo);
        sKeys.put("layout/dialog_circle_convention_0", com.norretor.collegelive.R.layout.dialog_circle_convention);
        sKeys.put("layout/dialog_circle_label_0", com.norretor.collegelive.R.layout.dialog_circle_label);
        sKeys.put("layout/dialog_clock_0", com.norretor.collegelive.R.layout.dialog_clock);
        sKeys.put("layout/dialog_course_overdue_0", com.norretor.collegelive.R.layout.dialog_course_overdue);
        sKeys.put("layout/dialog_course_video_sign_0", com.norretor.collegelive.R.layout.dialog_course_video_sign);
        sKeys.put("layout/dialog_course_video_sign_complete_0", com.norretor.collegelive.R.layout.dialog_course_video_sign_complete);
        sKeys.put("layout/dialog_course_video_sign_complete_medal_0", com.norretor.collegelive.R.layout.dialog_course_video_sign_complete_medal);
        sKeys.put("layout/dialog_debug_ball_0", com.norretor.collegelive.R.layout.dialog_debug_ball);
        sKeys.put("layout/dialog_debug_ball_extra_0", com.norretor.collegelive.R.layout.dialog_debug_ball_extra);
        sKeys.put("layout/dialog_debug_ball_router_dialog_0", com.norretor.collegelive.R.layout.dialog_debug_ball_router_dialog);
        sKeys.put("layout/dialog_debug_ball_standard_dialog_0", com.norretor.collegelive.R.layout.dialog_debug_ball_standard_dialog);
        sKeys.put("layout/dialog_exam_sign_0", com.norretor.collegelive.R.layout.dialog_exam_sign);
        sKeys.put("layout/dialog_find_free_rule_0", com.norretor.collegelive.R.layout.dialog_find_free_rule);
        sKeys.put("layout/dialog_gift_bag_clock_0", com.norretor.collegelive.R.layout.dialog_gift_bag_clock);
        sKeys.put("layout/dialog_gold_card_0", com.norretor.collegelive.R.layout.dialog_gold_card);
        sKeys.put("layout/dialog_good_review_0", com.norretor.collegelive.R.layout.dialog_good_review);
        sKeys.put("layout/dialog_grab_class_0", com.norretor.collegelive.R.layout.dialog_grab_class);
        // layout/dialog_h5_0 maps back to R.layout.dialog_h5. That completes the round trip from
        // the outer table: tag to resource id here, resource id to local id 30 there.
        sKeys.put("layout/dialog_h5_0", com.norretor.collegelive.R.layout.dialog_h5);
        sKeys.put("layout/dialog_home_all_course_0", com.norretor.collegelive.R.layout.dialog_home_all_course);
        sKeys.put("layout/dialog_home_work_exit_0", com.norretor.collegelive.R.layout.dialog_home_work_exit);
        sKeys.put("layout/dialog_join_class_0", com.norretor.collegelive.R.layout.dialog_join_class);
        sKeys.put("layout/dialog_kefu_0", com.norretor.collegelive.R.layout.dialog_kefu);
        sKeys.put("layout/dialog_login_agreement_bottom_0", com.norretor.collegelive.R.layout.dialog_login_agreement_bottom);
        sKeys.put("layout/dialog_my_class_0", com.norretor.collegelive.R.layout.dialog_my_class);
        sKeys.put("layout/dialog_normal_0", com.norretor.collegelive.R.layout.dialog_normal);
        sKeys.put("layout/dialog_note_edit_0", com.norretor.collegelive.R.layout.dialog_note_edit);
        sKeys.put("layout/dialog_nps_0", com.norretor.collegelive.R.layout.dialog_nps);
        sKeys.put("layout/dialog_operation_0", com.norretor.collegelive.R.layout.dialog_operation);
        sKeys.put("layout/dialog_pay_succ_0", com.norretor.collegelive.R.layout.dialog_pay_succ);
        sKeys.put("layout/dialog_pdf_link_0", com.norretor.collegelive.R.layout.dialog_pdf_link);
        sKeys.put("layout/dialog_permission_0", com.norretor.collegelive.R.layout.dialog_permission);
        sKeys.put("layout/dialog_permission_pre_0", com.norretor.collegelive.R.layout.dialog_permission_pre);
        sKeys.put("layout/dialog_play_speed_0", com.norretor.collegelive.R.layout.dialog_play_speed);
        sKeys.put("layout/dialog_practice_finish_0", com.norretor.collegelive.R.layout.dialog_practice_finish);
        sKeys.put("layout/dialog_praise_0", com.norretor.collegelive.R.layout.dialog_praise);
        sKeys.put("layout/dialog_privacy_protocol_confirm_0", com.norretor.collegelive.R.layout.dialog_privacy_protocol_confirm);
        sKeys.put("layout/dialog_private_protocol_0", com.norretor.collegelive.R.layout.dialog_private_protocol);
        sKeys.put("layout/dialog_receiver_vip_0", com.norretor.collegelive.R.layout.dialog_receiver_vip);
        sKeys.put("layout/dialog_save_img_0", com.norretor.collegelive.R.layout.dialog_save_img);
        sKeys.put("layout/dialog_save_qr_code_0", com.norretor.collegelive.R.layout.dialog_save_qr_code);
        sKeys.put("layout/dialog_security_center_logout_0", com.norretor.collegelive.R.layout.dialog_security_center_logout);
        sKeys.put("layout/dialog_select_common_0", com.norretor.collegelive.R.layout.dialog_select_common);
        sKeys.put("layout/dialog_select_standard_0", com.norretor.collegelive.R.layout.dialog_select_standard);
        sKeys.put("layout/dialog_share_0", com.norretor.collegelive.R.layout.dialog_share);
        sKeys.put("layout/dialog_social_circle_input_0", com.norretor.collegelive.R.layout.dialog_social_circle_input);
        sKeys.put("layout/dialog_social_report_0", com.norretor.collegelive.R.layout.dialog_social_report);
        sKeys.put("layout/dialog_standard_0", com.norretor.collegelive.R.layout.dialog_standard);
        sKeys.put("layout/dialog_update_0", com.norretor.collegelive.R.layout.dialog_update);
        sKeys.put("layout/dialog_video_progress_0", com.norretor.collegelive.R.layout.dialog_video_progress);
        sKeys.put("layout/dialog_webview_update_0", com.norretor.collegelive.R.layout.dialog_webview_update);
        sKeys.put("layout/fragment_audio_course_0", com.norretor.collegelive.R.layout.fragment_audio_course);
        sKeys.put("layout/fragment_base_tab_0", com.norretor.collegelive.R.layout.fragment_base_tab);
        sKeys.put("layout/fragment_biggie_home_0", com.norretor.collegelive.R.layout.fragment_biggie_home);
        sKeys.put("layout/fragment_chapter_detail_0", com.norretor.collegelive.R.layout.fragment_chapter_detail);
        sKeys.put("layout/fragment_chapter_list_0", com.norretor.collegelive.R.layout.fragment_chapter_list);
        sKeys.put("layout/fragment_complaint_0", com.norretor.collegelive.R.layout.fragment_complaint);
        sKeys.put("layout/fragment_course_before_think_0", com.norretor.collegelive.R.layout.fragment_course_before_think);
        sKeys.put("layout/fragment_course_before_think_old_0", com.norretor.collegelive.R.layout.fragment_course_before_think_old);
        sKeys.put("layout/fragment_course_catalogue_0", com.norretor.collegelive.R.layout.fragment_course_catalogue);
        sKeys.put("layout/fragment_course_center_list_0", com.norretor.collegelive.R.layout.fragment_course_center_list);
        sKeys.put("layout/fragment_course_center_list_more_0", com.norretor.collegelive.R.layout.fragment_course_center_list_more);
        sKeys.put("layout/fragment_course_detail_0", com.norretor.collegelive.R.layout.fragment_course_detail);
        sKeys.put("layout/fragment_course_introduction_0", com.norretor.collegelive.R.layout.fragment_course_introduction);
        sKeys.put("layout/fragment_empty_view_0", com.norretor.collegelive.R.layout.fragment_empty_view);
        sKeys.put("layout/fragment_exam_0", com.norretor.collegelive.R.layout.fragment_exam);
        sKeys.put("layout/fragment_exam_analysis_0", com.norretor.collegelive.R.layout.fragment_exam_analysis);
        sKeys.put("layout/fragment_exam_sign_rules_0", com.norretor.collegelive.R.layout.fragment_exam_sign_rules);
        sKeys.put("layout/fragment_find_0", com.norretor.collegelive.R.layout.fragment_find);
        sKeys.put("layout/fragment_home_0", com.norretor.collegelive.R.layout.fragment_home);
        sKeys.put("layout/fragment_home_work_0", com.norretor.collegelive.R.layout.fragment_home_work);
        sKeys.put("layout/fragment_invite_friend_0", com.norretor.collegelive.R.layout.fragment_invite_friend);
        sKeys.put("layout/fragment_learn_achievements_0", com.norretor.collegelive.R.layout.fragment_learn_achievements);
        sKeys.put("layout/fragment_learn_clock_0", com.norretor.collegelive.R.layout.fragment_learn_clock);
        sKeys.put("layout/fragment_live_course_list_0", com.norretor.collegelive.R.layout.fragment_live_course_list);
        sKeys.put("layout/fragment_login_0", com.norretor.collegelive.R.layout.fragment_login);
        sKeys.put("layout/fragment_mine_0", com.norretor.collegelive.R.layout.fragment_mine);
        sKeys.put("layout/fragment_note_edit_0", com.norretor.collegelive.R.layout.fragment_note_edit);
        sKeys.put("layout/fragment_order_confirm_0", com.norretor.collegelive.R.layout.fragment_order_confirm);
        sKeys.put("layout/fragment_pack_course_pay_0", com.norretor.collegelive.R.layout.fragment_pack_course_pay);
        sKeys.put("layout/fragment_pic_viewer_0", com.norretor.collegelive.R.layout.fragment_pic_viewer);
        sKeys.put("layout/fragment_post_0", com.norretor.collegelive.R.layout.fragment_post);
        sKeys.put("layout/fragment_practice_task_0", com.norretor.collegelive.R.layout.fragment_practice_task);
        sKeys.put("layout/fragment_receive_cert_0", com.norretor.collegelive.R.layout.fragment_receive_cert);
        sKeys.put("layout/fragment_recycler_view_0", com.norretor.collegelive.R.layout.fragment_recycler_view);
        sKeys.put("layout/fragment_reward_record_0", com.norretor.collegelive.R.layout.fragment_reward_record);
        sKeys.put("layout/fragment_share_medal_0", com.norretor.collegelive.R.layout.fragment_share_medal);
        sKeys.put("layout/fragment_social_circle_detail_0", com.norretor.collegelive.R.layout.fragment_social_circle_detail);
        sKeys.put("layout/fragment_specific_setting_0", com.norretor.collegelive.R.layout.fragment_specific_setting);
        sKeys.put("layout/fragment_topic_0", com.norretor.collegelive.R.layout.fragment_topic);
        sKeys.put("layout/fragment_upload_practice_task_0", com.norretor.collegelive.R.layout.fragment_upload_practice_task);
        sKeys.put("layout/fragment_wechat_auth_guide_0", com.norretor.collegelive.R.layout.fragment_wechat_auth_guide);
        sKeys.put("layout/header_social_circle_0", com.norretor.collegelive.R.layout.header_social_circle);
        sKeys.put("layout/header_social_circle_detail_0", com.norretor.collegelive.R.layout.header_social_circle_detail);
        sKeys.put("layout/header_topic_detail_0", com.norretor.collegelive.R.layout.header_topic_detail);
        sKeys.put("layout/item_bind_wx_0", com.norretor.collegelive.R.layout.item_bind_wx);
        sKeys.put("layout/item_chapter_detail_0", com.norretor.collegelive.R.layout.item_chapter_detail);
        sKeys.put("layout/item_chapter_detail_course_0", com.norretor.collegelive.R.layout.item_chapter_detail_course);
        sKeys.put("layout/item_chapter_detail_handout_0", com.norretor.collegelive.R.layout.item_chapter_detail_handout);
        sKeys.put("layout/item_chapter_list_0", com.norretor.collegelive.R.layout.item_chapter_list);
        sKeys.put("layout/item_chapter_live_0", com.norretor.collegelive.R.layout.item_chapter_live);
        sKeys.put("layout/item_choose_camp_date_0", com.norretor.collegelive.R.layout.item_choose_camp_date);
        sKeys.put("layout/item_circle_label_0", com.norretor.collegelive.R.layout.item_circle_label);
        sKeys.put("layout/item_circle_label_list_0", com.norretor.collegelive.R.layout.item_circle_label_list);
        sKeys.put("layout/item_circle_report_0", com.norretor.collegelive.R.layout.item_circle_report);
        sKeys.put("layout/item_common_0", com.norretor.collegelive.R.layout.item_common);
        sKeys.put("layout/item_course_calendar_0", com.norretor.collegelive.R.layout.item_course_calendar);
        sKeys.put("layout/item_course_calendar_select_camp_0", com.norretor.collegelive.R.layout.item_course_calendar_select_camp);
        sKeys.put("layout/item_course_catalogue_0", com.norretor.collegelive.R.layout.item_course_catalogue);
        sKeys.put("layout/item_course_catalogue_sub_0", com.norretor.collegelive.R.layout.item_course_catalogue_sub);
        sKeys.put("layout/item_course_center_calendar_0", com.norretor.collegelive.R.layout.item_course_center_calendar);
        sKeys.put("layout/item_course_center_course_book_0", com.norretor.collegelive.R.layout.item_course_center_course_book);
        sKeys.put("layout/item_course_center_my_course_0", com.norretor.collegelive.R.layout.item_course_center_my_course);
        sKeys.put("layout/item_course_center_my_course_v2_0", com.norretor.collegelive.R.layout.item_course_center_my_course_v2);
        sKeys.put("layout/item_course_center_my_course_v2_camp_0", com.norretor.collegelive.R.layout.item_course_center_my_course_v2_camp);
        sKeys.put("layout/item_course_center_practice_0", com.norretor.collegelive.R.layout.item_course_center_practice);
        sKeys.put("layout/item_course_center_real_stuff_0", com.norretor.collegelive.R.layout.item_course_center_real_stuff);
        sKeys.put("layout/item_course_center_today_0", com.norretor.collegelive.R.layout.item_course_center_today);
        sKeys.put("layout/item_course_center_trailer_0", com.norretor.collegelive.R.layout.item_course_center_trailer);
        sKeys.put("layout/item_course_evaluate_0", com.norretor.collegelive.R.layout.item_course_evaluate);
        sKeys.put("layout/item_course_playback_0", com.norretor.collegelive.R.layout.item_course_playback);
        sKeys.put("layout/item_course_recommend_0", com.norretor.collegelive.R.layout.item_course_recommend);
        sKeys.put("layout/item_date_0", com.norretor.collegelive.R.layout.item_date);
        sKeys.put("layout/item_dialog_home_all_course_0", com.norretor.collegelive.R.layout.item_dialog_home_all_course);
        sKeys.put("layout/item_exam_0", com.norretor.collegelive.R.layout.item_exam);
        sKeys.put("layout/item_exam_analysis_0", com.norretor.collegelive.R.layout.item_exam_analysis);
        sKeys.put("layout/item_exam_analysis_header_0", com.norretor.collegelive.R.layout.item_exam_analysis_header);
        sKeys.put("layout/item_exam_analysis_parent_0", com.norretor.collegelive.R.layout.item_exam_analysis_parent);
        sKeys.put("layout/item_exam_data_0", com.norretor.collegelive.R.layout.item_exam_data);
        sKeys.put("layout/item_exam_sign_0", com.norretor.collegelive.R.layout.item_exam_sign);
        sKeys.put("layout/item_exam_title_0", com.norretor.collegelive.R.layout.item_exam_title);
        sKeys.put("layout/item_find_audio_list_0", com.norretor.collegelive.R.layout.item_find_audio_list);
        sKeys.put("layout/item_find_book_course_0", com.norretor.collegelive.R.layout.item_find_book_course);
        sKeys.put("layout/item_find_hot_0", com.norretor.collegelive.R.layout.item_find_hot);
        sKeys.put("layout/item_find_new_course_0", com.norretor.collegelive.R.layout.item_find_new_course);
        sKeys.put("layout/item_find_new_course_list_0", com.norretor.collegelive.R.layout.item_find_new_course_list);
        sKeys.put("layout/item_gift_bag_circle_0", com.norretor.collegelive.R.layout.item_gift_bag_circle);
        sKeys.put("layout/item_gift_bag_course_0", com.norretor.collegelive.R.layout.item_gift_bag_course);
        sKeys.put("layout/item_hands_on_live_0", com.norretor.collegelive.R.layout.item_hands_on_live);
        sKeys.put("layout/item_hands_on_live_history_0", com.norretor.collegelive.R.layout.item_hands_on_live_history);
        sKeys.put("layout/item_home_all_course_0", com.norretor.collegelive.R.layout.item_home_all_course);
        sKeys.put("layout/item_home_audio_list_0", com.norretor.collegelive.R.layout.item_home_audio_list);
        sKeys.put("layout/item_home_banner_0", com.norretor.collegelive.R.layout.item_home_banner);
        sKeys.put("layout/item_home_beginner_course_0", com.norretor.collegelive.R.layout.item_home_beginner_course);
        // The tag of item_home_circle sits here like any other; whether a layout is multi-view
        // matters only in getDataBinder.
        sKeys.put("layout/item_home_circle_0", com.norretor.collegelive.R.layout.item_home_circle);
        sKeys.put("layout/item_home_circle_list_0", com.norretor.collegelive.R.layout.item_home_circle_list);
        sKeys.put("layout/item_home_course_0", com.norretor.collegelive.R.layout.item_home_course);
        sKeys.put("layout/item_home_course_featured_0", com.norretor.collegelive.R.layout.item_home_course_featured);
        sKeys.put("layout/item_home_district_0", com.norretor.collegelive.R.layout.item_home_district);
        sKeys.put("layout/item_home_order_0", com.norretor.collegelive.R.layout.item_home_order);
        sKeys.put("layout/item_home_other_0", com.norretor.collegelive.R.layout.item_home_other);
        sKeys.put("layout/item_home_real_stuff_0", com.norretor.collegelive.R.layout.item_home_real_stuff);
        sKeys.put("layout/item_home_video_0", com.norretor.collegelive.R.layout.item_home_video);
        sKeys.put("layout/item_home_work_answer_0", com.norretor.collegelive.R.layout.item_home_work_answer);
        sKeys.put("layout/item_information_0", com.norretor.collegelive.R.layout.item_information);
        sKeys.put("layout/item_invite_notice_0", com.norretor.collegelive.R.layout.item_invite_notice);
        sKeys.put("layout/item_invite_record_0", com.norretor.collegelive.R.layout.item_invite_record);
        sKeys.put("layout/item_learn_achievements_model_0", com.norretor.collegelive.R.layout.item_learn_achievements_model);
        sKeys.put("layout/item_live_list_0", com.norretor.collegelive.R.layout.item_live_list);
        sKeys.put("layout/item_mine_capsule_0", com.norretor.collegelive.R.layout.item_mine_capsule);
        sKeys.put("layout/item_mine_grid_0", com.norretor.collegelive.R.layout.item_mine_grid);
        sKeys.put("layout/item_mine_product_0", com.norretor.collegelive.R.layout.item_mine_product);
        sKeys.put("layout/item_mobile_login_0", com.norretor.collegelive.R.layout.item_mobile_login);
        sKeys.put("layout/item_my_order_0", com.norretor.collegelive.R.layout.item_my_order);
        sKeys.put("layout/item_note_0", com.norretor.collegelive.R.layout.item_note);
        sKeys.put("layout/item_pack_course_0", com.norretor.collegelive.R.layout.item_pack_course);
        sKeys.put("layout/item_play_0", com.norretor.collegelive.R.layout.item_play);
        sKeys.put("layout/item_practice_photo_0", com.norretor.collegelive.R.layout.item_practice_photo);
        sKeys.put("layout/item_practice_task_step_0", com.norretor.collegelive.R.layout.item_practice_task_step);
        sKeys.put("layout/item_pre_class_0", com.norretor.collegelive.R.layout.item_pre_class);
        sKeys.put("layout/item_reward_record_data_0", com.norretor.collegelive.R.layout.item_reward_record_data);
        sKeys.put("layout/item_reward_record_data_single_0", com.norretor.collegelive.R.layout.item_reward_record_data_single);
        sKeys.put("layout/item_reward_record_no_data_0", com.norretor.collegelive.R.layout.item_reward_record_no_data);
        sKeys.put("layout/item_reward_record_title_0", com.norretor.collegelive.R.layout.item_reward_record_title);
        sKeys.put("layout/item_social_circle_0", com.norretor.collegelive.R.layout.item_social_circle);
        sKeys.put("layout/item_social_circle_comment_0", com.norretor.collegelive.R.layout.item_social_circle_comment);
        sKeys.put("layout/item_social_circle_detail_comment_0", com.norretor.collegelive.R.layout.item_social_circle_detail_comment);
        sKeys.put("layout/item_social_header_0", com.norretor.collegelive.R.layout.item_social_header);
        sKeys.put("layout/item_social_topic_0", com.norretor.collegelive.R.layout.item_social_topic);
        sKeys.put("layout/item_social_topic_comment_0", com.norretor.collegelive.R.layout.item_social_topic_comment);
        sKeys.put("layout/item_title_layout_0", com.norretor.collegelive.R.layout.item_title_layout);
        sKeys.put("layout/item_video_course_sign_0", com.norretor.collegelive.R.layout.item_video_course_sign);
        sKeys.put("layout/item_video_course_sign_last_0", com.norretor.collegelive.R.layout.item_video_course_sign_last);
        sKeys.put("layout/item_video_course_sign_new_0", com.norretor.collegelive.R.layout.item_video_course_sign_new);
        sKeys.put("layout/layout_cert_share_image_0", com.norretor.collegelive.R.layout.layout_cert_share_image);
        sKeys.put("layout/layout_circle_mantle_0", com.norretor.collegelive.R.layout.layout_circle_mantle);
        sKeys.put("layout/layout_course_calendar_0", com.norretor.collegelive.R.layout.layout_course_calendar);
        sKeys.put("layout/layout_course_center_today_0", com.norretor.collegelive.R.layout.layout_course_center_today);
        sKeys.put("layout/layout_course_evaluate_0", com.norretor.collegelive.R.layout.layout_course_evaluate);
        sKeys.put("layout/layout_course_live_0", com.norretor.collegelive.R.layout.layout_course_live);
        sKeys.put("layout/layout_error_status_0", com.norretor.collegelive.R.layout.layout_error_status);
        sKeys.put("layout/layout_find_audio_0", com.norretor.collegelive.R.layout.layout_find_audio);
        sKeys.put("layout/layout_find_new_course_0", com.norretor.collegelive.R.layout.layout_find_new_course);
        sKeys.put("layout/layout_gift_bag_avatar_0", com.norretor.collegelive.R.layout.layout_gift_bag_avatar);
        sKeys.put("layout/layout_gift_bag_circle_0", com.norretor.collegelive.R.layout.layout_gift_bag_circle);
        sKeys.put("layout/layout_gift_bag_progress_0", com.norretor.collegelive.R.layout.layout_gift_bag_progress);
        sKeys.put("layout/layout_home_real_stuff_0", com.norretor.collegelive.R.layout.layout_home_real_stuff);
        sKeys.put("layout/layout_home_video_0", com.norretor.collegelive.R.layout.layout_home_video);
        sKeys.put("layout/layout_invite_share_image_0", com.norretor.collegelive.R.layout.layout_invite_share_image);
        sKeys.put("layout/layout_learn_clock_share_0", com.norretor.collegelive.R.layout.layout_learn_clock_share);
        sKeys.put("layout/layout_video_course_sign_0", com.norretor.collegelive.R.layout.layout_video_course_sign);
        sKeys.put("layout/nps_option_item_0", com.norretor.collegelive.R.layout.nps_option_item);
        sKeys.put("layout/qn_refresh_footer_0", com.norretor.collegelive.R.layout.qn_refresh_footer);
        sKeys.put("layout/qn_refresh_header_0", com.norretor.collegelive.R.layout.qn_refresh_header);
        // The final entry. If no put threw, the map now holds 216 keys, one per local id.
        sKeys.put("layout/toast_answer_0", com.norretor.collegelive.R.layout.toast_answer);
      } catch (Exception e) {
        // The exception goes only to ExceptionLogger.log. getLayoutId then returns 0 for every tag
        // whose put was skipped.
        ExceptionLogger.log(e);
      }
    }
  }

  /**
   * Name table for binding variable ids, read by convertBrIdToString. Keys are 0 to 28; 0 is
   * "_all" and the others follow the alphabetical order of the variable names.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 29, one slot for each put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Runs on the first use of this nested class; in the code shown, that use is the first
      // convertBrIdToString call. If a put throws, it is logged, the later ids stay unmapped, and
      // they convert to null.
      try {
        // Id 0 is BR._all in data binding, the id used to signal that every property has changed.
        sKeys.put(0, "_all");
        sKeys.put(1, "answerItem");
        sKeys.put(2, "backgroundColor");
        sKeys.put(3, "biggie");
        sKeys.put(4, "course");
        sKeys.put(5, "detail");
        sKeys.put(6, "detailColor");
        sKeys.put(7, "detailSize");
        sKeys.put(8, "hasRecord");
        sKeys.put(9, "hideDivider");
        sKeys.put(10, "hideLeft");
        sKeys.put(11, "hideLine");
        sKeys.put(12, "hideStatusBarHeightView");
        sKeys.put(13, "icon");
        sKeys.put(14, "isBottom");
        sKeys.put(15, "leftImage");
        sKeys.put(16, "mineFragment");
        sKeys.put(17, "onCloseClick");
        sKeys.put(18, "onCloseDialog");
        sKeys.put(19, "onItemClickListener");
        sKeys.put(20, "onPitClick");
        sKeys.put(21, "onSubmitQuestion");
        sKeys.put(22, "overdueInfo");
        sKeys.put(23, "rightImage");
        sKeys.put(24, "rightText");
        sKeys.put(25, "showRule");
        // title at 26, the example value traced under convertBrIdToString.
        sKeys.put(26, "title");
        sKeys.put(27, "titleColor");
        // topMargin at 28, the highest key, so convertBrIdToString(29) returns null.
        sKeys.put(28, "topMargin");
      } catch (Exception e) {
        // The exception goes only to ExceptionLogger.log, and the nested class still finishes
        // initialising.
        ExceptionLogger.log(e);
      }
    }
  }
}
