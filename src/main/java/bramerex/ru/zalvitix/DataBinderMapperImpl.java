/*
 * Builds Android data binding objects for this app's layouts. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local number from 1 to 122.
 * getDataBinder uses that number to pick one of three dispatch methods, covering 1–50, 51–100 and
 * 101–122. Each method compares the root view's tag with the one string its layout expects and
 * constructs the matching binding class. getLayoutId does the reverse, from tag string to layout
 * resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids through
 * InnerBrLookup, and collectDependencies adds the base adapters mapper to be consulted alongside
 * this one.
 */
package bramerex.ru.zalvitix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bramerex.ru.zalvitix.databinding.AddTrainingItemBindingImpl;
import bramerex.ru.zalvitix.databinding.AppLanguageSelectionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.BottomSheetCoachRatingBindingImpl;
import bramerex.ru.zalvitix.databinding.CityItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ClubCardsBlockItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ClubItemSelectionViewBindingImpl;
import bramerex.ru.zalvitix.databinding.ClubSelectionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentBackItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentBonusInfoBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentBookingItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCenteredTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCheckboxBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCircleClientItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCircleFriendItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentClubCardItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCommonDebtItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDebtCheckItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDebtServiceItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDefaultButtonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDepositBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDepositInfoItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDepositListItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDescriptionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentEmptyDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentEmptySpaceBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentExitButtonBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFamilyUserItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFilterCostBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFoundClientItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFoundItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFreezeRemainBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFullDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentGroupClientBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentGroupClientHeaderBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentGroupNewsTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItem2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItem3BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemHalfHeightBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemKinextBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemNewBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHistoryTrainingItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHistoryVisitItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentIconTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentIconTitleRedRoundItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentKmmHeader2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentKmmLessonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentKmmSpaceItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLessonGroupItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLessonHeaderItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLessonPersonalItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLineDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentMembershipBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentMembershipInfoItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsDescriptionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsMediaItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNoteItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentOnlineMaterialCategoryItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentOnlineMaterialItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentPersonalLessonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentPriceElementItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentProfileBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentProfileView2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentRecyclerViewBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentRentServiceItemLayoutBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentScheduledDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentScheduledGroupLessonBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServiceBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServiceTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServicesImageItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServicesItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSettingItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSettingsDebugMenuBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSettingsDeleteAccountBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSingleImageItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSolidDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentStartMarginDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentStatisticsItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentStoriesItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSubscribeFamilyLessonPullupBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTeamListViewItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimePickerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimeShowerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimetableBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimetableV2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTitleCheckboxItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemNewBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTotalSumItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTrainerCheckBoxViewBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTransactionDateBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTransactionItem2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTransactionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.CurrentClubCardFragmentBindingImpl;
import bramerex.ru.zalvitix.databinding.DashedDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DefaultTabsScreenBindingImpl;
import bramerex.ru.zalvitix.databinding.DepositsBlockItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DsDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DsEmptyLayoutItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DsTitleButtonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowItemBindingImpl;
import bramerex.ru.zalvitix.databinding.GroupItemBindingImpl;
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBindingImpl;
import bramerex.ru.zalvitix.databinding.MembershipCardServiceItemBindingImpl;
import bramerex.ru.zalvitix.databinding.MoreItemsCollectionSkeletonBindingImpl;
import bramerex.ru.zalvitix.databinding.NotebookProgressDescriptionFragmentBindingImpl;
import bramerex.ru.zalvitix.databinding.NotificationItemLayoutBindingImpl;
import bramerex.ru.zalvitix.databinding.PersonalAppointmentTrainerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.RoomListItemBindingImpl;
import bramerex.ru.zalvitix.databinding.SelectClubItemBindingImpl;
import bramerex.ru.zalvitix.databinding.SelectorViewBindingImpl;
import bramerex.ru.zalvitix.databinding.ServiceCoachesFragmentBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentPersonalManagerItemViewBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentSelectorViewBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentSignedUpTitleBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentSmallTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentTitleBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentTitlePlusBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentTrainerItemViewBindingImpl;
import bramerex.ru.zalvitix.databinding.TrainingsBlockItemBindingImpl;

/**
 * Keeps no instance state: every table is static, so all instances share the same data, and a
 * result depends only on the arguments and the view's tag. Three kinds of number meet here:
 * R.layout resource ids from the app, local numbers 1 to 122 used for dispatch, and binding
 * variable ids mapped to names. The local numbers must stay unique and free of gaps. getDataBinder
 * divides them into groups of 50, and each private dispatch method handles exactly one group.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this mapper does not know. A layout numbered 0 could
   * therefore never be bound. With value 1, (1 - 1) / 50 = 0, so add_training_item is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADDTRAININGITEM = 1;

  /**
   * Value 2. Like every LAYOUT_ constant, it is private and used in only two places: as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in one dispatch method.
   */
  private static final int LAYOUT_APPLANGUAGESELECTIONITEM = 2;

  private static final int LAYOUT_BOTTOMSHEETCOACHRATING = 3;

  /**
   * Value 4: (4 - 1) / 50 = 3 / 50 = 0. The city_item tag check therefore happens in
   * internalGetViewDataBinding0, where the case label is this constant rather than the literal 4.
   */
  private static final int LAYOUT_CITYITEM = 4;

  private static final int LAYOUT_CLUBCARDSBLOCKITEM = 5;

  private static final int LAYOUT_CLUBITEMSELECTIONVIEW = 6;

  private static final int LAYOUT_CLUBSELECTIONITEM = 7;

  /**
   * Value 8, the first constant for a layout whose name starts with component_. Integer division
   * gives (8 - 1) / 50 = 0, so it is still in block 0.
   */
  private static final int LAYOUT_COMPONENTBACKITEM = 8;

  private static final int LAYOUT_COMPONENTBONUSINFO = 9;

  private static final int LAYOUT_COMPONENTBOOKINGITEM = 10;

  private static final int LAYOUT_COMPONENTCENTEREDTITLEITEM = 11;

  private static final int LAYOUT_COMPONENTCHECKBOX = 12;

  private static final int LAYOUT_COMPONENTCIRCLECLIENTITEM = 13;

  private static final int LAYOUT_COMPONENTCIRCLEFRIENDITEM = 14;

  private static final int LAYOUT_COMPONENTCLUBCARDITEM = 15;

  private static final int LAYOUT_COMPONENTCOMMONDEBTITEM = 16;

  private static final int LAYOUT_COMPONENTDEBTCHECKITEM = 17;

  private static final int LAYOUT_COMPONENTDEBTSERVICEITEM = 18;

  private static final int LAYOUT_COMPONENTDEFAULTBUTTONITEM = 19;

  private static final int LAYOUT_COMPONENTDEPOSIT = 20;

  private static final int LAYOUT_COMPONENTDEPOSITINFOITEM = 21;

  private static final int LAYOUT_COMPONENTDEPOSITLISTITEM = 22;

  private static final int LAYOUT_COMPONENTDESCRIPTIONITEM = 23;

  private static final int LAYOUT_COMPONENTEMPTYDIVIDER = 24;

  /**
   * Value 25: (25 - 1) / 50 = 24 / 50, which truncates to 0. Any value from 1 to 50 ends up in
   * block 0 in the same way.
   */
  private static final int LAYOUT_COMPONENTEMPTYSPACE = 25;

  private static final int LAYOUT_COMPONENTEXITBUTTON = 26;

  private static final int LAYOUT_COMPONENTFAMILYUSERITEM = 27;

  private static final int LAYOUT_COMPONENTFILTERCOST = 28;

  private static final int LAYOUT_COMPONENTFOUNDCLIENTITEM = 29;

  private static final int LAYOUT_COMPONENTFOUNDITEM = 30;

  private static final int LAYOUT_COMPONENTFREEZEREMAIN = 31;

  private static final int LAYOUT_COMPONENTFULLDIVIDER = 32;

  private static final int LAYOUT_COMPONENTGROUPCLIENT = 33;

  private static final int LAYOUT_COMPONENTGROUPCLIENTHEADER = 34;

  private static final int LAYOUT_COMPONENTGROUPNEWSTITLEITEM = 35;

  /**
   * Value 36 for component_header_item, while component_header_item2 and component_header_item3
   * take 37 and 38. Each has its own tag string, so the three cases stay separate even though the
   * names share a stem.
   */
  private static final int LAYOUT_COMPONENTHEADERITEM = 36;

  private static final int LAYOUT_COMPONENTHEADERITEM2 = 37;

  private static final int LAYOUT_COMPONENTHEADERITEM3 = 38;

  private static final int LAYOUT_COMPONENTHEADERITEMHALFHEIGHT = 39;

  private static final int LAYOUT_COMPONENTHEADERITEMKINEXT = 40;

  private static final int LAYOUT_COMPONENTHEADERITEMNEW = 41;

  private static final int LAYOUT_COMPONENTHISTORYTRAININGITEM = 42;

  private static final int LAYOUT_COMPONENTHISTORYVISITITEM = 43;

  private static final int LAYOUT_COMPONENTICONTITLEITEM = 44;

  private static final int LAYOUT_COMPONENTICONTITLEREDROUNDITEM = 45;

  /**
   * Value 46: (46 - 1) / 50 = 0 with remainder 45, so this layout is dispatched from block 0 like
   * its neighbours at 47 and 48.
   */
  private static final int LAYOUT_COMPONENTKMMHEADER2 = 46;

  private static final int LAYOUT_COMPONENTKMMLESSONITEM = 47;

  private static final int LAYOUT_COMPONENTKMMSPACEITEM = 48;

  /**
   * Value 49. Block 0 still applies, since (49 - 1) / 50 = 48 / 50 truncates to 0.
   */
  private static final int LAYOUT_COMPONENTLESSONGROUPITEM = 49;

  /**
   * Value 50 is the last number of block 0: (50 - 1) / 50 = 49 / 50 = 0. Inserting a layout before
   * this one would move it to 51 and so into block 1. Its case would then have to move to
   * internalGetViewDataBinding1, or getDataBinder would find no case for it.
   */
  private static final int LAYOUT_COMPONENTLESSONHEADERITEM = 50;

  /**
   * First number of block 1: (51 - 1) / 50 = 1. The component_lesson_personal_item case is
   * therefore in internalGetViewDataBinding1, not in the method for numbers 1 to 50.
   */
  private static final int LAYOUT_COMPONENTLESSONPERSONALITEM = 51;

  private static final int LAYOUT_COMPONENTLINEDIVIDER = 52;

  private static final int LAYOUT_COMPONENTMEMBERSHIP = 53;

  private static final int LAYOUT_COMPONENTMEMBERSHIPINFOITEM = 54;

  private static final int LAYOUT_COMPONENTNEWSDESCRIPTIONITEM = 55;

  private static final int LAYOUT_COMPONENTNEWSDIVIDERITEM = 56;

  private static final int LAYOUT_COMPONENTNEWSMEDIAITEM = 57;

  private static final int LAYOUT_COMPONENTNEWSTITLEITEM = 58;

  private static final int LAYOUT_COMPONENTNOTEITEM = 59;

  private static final int LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM = 60;

  private static final int LAYOUT_COMPONENTONLINEMATERIALITEM = 61;

  private static final int LAYOUT_COMPONENTPERSONALLESSONITEM = 62;

  private static final int LAYOUT_COMPONENTPRICEELEMENTITEM = 63;

  /**
   * Value 64: (64 - 1) / 50 = 63 / 50 = 1, so component_profile is matched in block 1.
   * component_profile_view2, at 65, is in the same block.
   */
  private static final int LAYOUT_COMPONENTPROFILE = 64;

  private static final int LAYOUT_COMPONENTPROFILEVIEW2 = 65;

  private static final int LAYOUT_COMPONENTRECYCLERVIEW = 66;

  private static final int LAYOUT_COMPONENTRENTSERVICEITEMLAYOUT = 67;

  private static final int LAYOUT_COMPONENTSCHEDULEDDIVIDER = 68;

  private static final int LAYOUT_COMPONENTSCHEDULEDGROUPLESSON = 69;

  /**
   * Value 70: (70 - 1) / 50 = 1. It is followed numerically by the title item at 71, whose
   * constant is declared further down.
   */
  private static final int LAYOUT_COMPONENTSERVICE = 70;

  /**
   * Declared before the title item constant, yet numbered 72. The numbers follow the order of the
   * puts in the static block and of the cases in internalGetViewDataBinding1:
   * component_service_title_item (71), then component_services_image_item (72), then
   * component_services_item (73). The code uses only the values, so the order of declarations has
   * no effect.
   */
  private static final int LAYOUT_COMPONENTSERVICESIMAGEITEM = 72;

  private static final int LAYOUT_COMPONENTSERVICESITEM = 73;

  /**
   * Value 71 lies between LAYOUT_COMPONENTSERVICE (70) and LAYOUT_COMPONENTSERVICESIMAGEITEM (72).
   * Two constants with equal values would both land in the same block's switch as equal case
   * labels, and the class would not compile.
   */
  private static final int LAYOUT_COMPONENTSERVICETITLEITEM = 71;

  private static final int LAYOUT_COMPONENTSETTINGITEM = 74;

  private static final int LAYOUT_COMPONENTSETTINGSDEBUGMENU = 75;

  private static final int LAYOUT_COMPONENTSETTINGSDELETEACCOUNT = 76;

  private static final int LAYOUT_COMPONENTSINGLEIMAGEITEM = 77;

  private static final int LAYOUT_COMPONENTSOLIDDIVIDERITEM = 78;

  private static final int LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM = 79;

  /**
   * Value 80: (80 - 1) / 50 = 79 / 50 = 1, so component_statistics_item is in block 1, which spans
   * 51 to 100.
   */
  private static final int LAYOUT_COMPONENTSTATISTICSITEM = 80;

  private static final int LAYOUT_COMPONENTSTORIESITEM = 81;

  private static final int LAYOUT_COMPONENTSUBSCRIBEFAMILYLESSONPULLUP = 82;

  private static final int LAYOUT_COMPONENTTEAMLISTVIEWITEM = 83;

  private static final int LAYOUT_COMPONENTTIMEPICKERITEM = 84;

  private static final int LAYOUT_COMPONENTTIMESHOWERITEM = 85;

  /**
   * Value 86, with component_timetable_v2 at 87. Both are in block 1, since (86 - 1) / 50 and (87
   * - 1) / 50 both truncate to 1.
   */
  private static final int LAYOUT_COMPONENTTIMETABLE = 86;

  private static final int LAYOUT_COMPONENTTIMETABLEV2 = 87;

  private static final int LAYOUT_COMPONENTTITLECHECKBOXITEM = 88;

  private static final int LAYOUT_COMPONENTTITLEVALUEITEM = 89;

  /**
   * Value 90: (90 - 1) / 50 = 89 / 50 = 1. component_title_value_item_new takes the number after
   * component_title_value_item (89), so the two tags are checked in neighbouring cases.
   */
  private static final int LAYOUT_COMPONENTTITLEVALUEITEMNEW = 90;

  private static final int LAYOUT_COMPONENTTOTALSUMITEM = 91;

  private static final int LAYOUT_COMPONENTTRAINERCHECKBOXVIEW = 92;

  private static final int LAYOUT_COMPONENTTRANSACTIONDATE = 93;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM = 94;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM2 = 95;

  /**
   * Value 96: (96 - 1) / 50 = 1. current_club_card_fragment is the first layout in the table
   * without the component_ prefix since club_selection_item at 7.
   */
  private static final int LAYOUT_CURRENTCLUBCARDFRAGMENT = 96;

  private static final int LAYOUT_DASHEDDIVIDERITEM = 97;

  private static final int LAYOUT_DEFAULTTABSSCREEN = 98;

  private static final int LAYOUT_DEPOSITSBLOCKITEM = 99;

  /**
   * Value 100 closes block 1: (100 - 1) / 50 = 99 / 50 = 1. The next constant, 101, gives (101 -
   * 1) / 50 = 2.
   */
  private static final int LAYOUT_DSDIVIDERITEM = 100;

  /**
   * Value 101, the first number of block 2, which internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_DSEMPTYLAYOUTITEM = 101;

  private static final int LAYOUT_DSTITLEBUTTONITEM = 102;

  private static final int LAYOUT_DSTITLEVALUEARROWITEM = 103;

  /**
   * Value 104: (104 - 1) / 50 = 103 / 50 = 2, so group_item is matched in block 2.
   */
  private static final int LAYOUT_GROUPITEM = 104;

  private static final int LAYOUT_HORIZONTALLISTITEMBLOCK = 105;

  private static final int LAYOUT_MEMBERSHIPCARDSERVICEITEM = 106;

  /**
   * Value 107: (107 - 1) / 50 = 106 / 50 = 2, which places more_items_collection_skeleton in block
   * 2 beside membership_card_service_item (106).
   */
  private static final int LAYOUT_MOREITEMSCOLLECTIONSKELETON = 107;

  private static final int LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT = 108;

  private static final int LAYOUT_NOTIFICATIONITEMLAYOUT = 109;

  private static final int LAYOUT_PERSONALAPPOINTMENTTRAINERITEM = 110;

  private static final int LAYOUT_ROOMLISTITEM = 111;

  private static final int LAYOUT_SELECTCLUBITEM = 112;

  private static final int LAYOUT_SELECTORVIEW = 113;

  private static final int LAYOUT_SERVICECOACHESFRAGMENT = 114;

  /**
   * Value 115: (115 - 1) / 50 = 114 / 50 = 2. The seven surgut_component_ layouts take 115 to 121,
   * all in block 2.
   */
  private static final int LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW = 115;

  private static final int LAYOUT_SURGUTCOMPONENTSELECTORVIEW = 116;

  private static final int LAYOUT_SURGUTCOMPONENTSIGNEDUPTITLE = 117;

  private static final int LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM = 118;

  /**
   * Value 119 for surgut_component_title. surgut_component_title_plus, at 120, has its own tag,
   * and the two strings differ, so neither tag passes the other's check.
   */
  private static final int LAYOUT_SURGUTCOMPONENTTITLE = 119;

  private static final int LAYOUT_SURGUTCOMPONENTTITLEPLUS = 120;

  private static final int LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW = 121;

  /**
   * The highest local number and the count of layouts this mapper knows; the SparseIntArray and
   * HashMap below are each created with capacity 122. (122 - 1) / 50 = 2, so block 2 spans 101 to
   * 122, which is 22 layouts. A layout numbered 151 or more would give index 3, and
   * getDataBinder's switch has no case for 3.
   */
  private static final int LAYOUT_TRAININGSBLOCKITEM = 122;

  /**
   * Maps an R.layout resource id (key) to its local number (value). It is filled in the static
   * block below, and class initialization completes before any method of this class can run, so
   * getDataBinder always sees the full table. The argument 122 is an initial capacity, not a
   * limit. Looking up an id that was never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Each put pairs a layout resource id with its constant. If the same key were put twice, only
    // the later value would be kept. Each R.layout id here appears once, and the order of the puts
    // does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.add_training_item, LAYOUT_ADDTRAININGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.app_language_selection_item, LAYOUT_APPLANGUAGESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.bottom_sheet_coach_rating, LAYOUT_BOTTOMSHEETCOACHRATING);
    // R.layout.city_item maps to 4. getDataBinder then computes (4 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0 with 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.club_cards_block_item, LAYOUT_CLUBCARDSBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.club_item_selection_view, LAYOUT_CLUBITEMSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.club_selection_item, LAYOUT_CLUBSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_back_item, LAYOUT_COMPONENTBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_bonus_info, LAYOUT_COMPONENTBONUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_booking_item, LAYOUT_COMPONENTBOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_centered_title_item, LAYOUT_COMPONENTCENTEREDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_checkbox, LAYOUT_COMPONENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_circle_client_item, LAYOUT_COMPONENTCIRCLECLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_circle_friend_item, LAYOUT_COMPONENTCIRCLEFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_club_card_item, LAYOUT_COMPONENTCLUBCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_common_debt_item, LAYOUT_COMPONENTCOMMONDEBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_debt_check_item, LAYOUT_COMPONENTDEBTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_debt_service_item, LAYOUT_COMPONENTDEBTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_default_button_item, LAYOUT_COMPONENTDEFAULTBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_deposit, LAYOUT_COMPONENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_deposit_info_item, LAYOUT_COMPONENTDEPOSITINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_deposit_list_item, LAYOUT_COMPONENTDEPOSITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_description_item, LAYOUT_COMPONENTDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_empty_divider, LAYOUT_COMPONENTEMPTYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_empty_space, LAYOUT_COMPONENTEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_exit_button, LAYOUT_COMPONENTEXITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_family_user_item, LAYOUT_COMPONENTFAMILYUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_filter_cost, LAYOUT_COMPONENTFILTERCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_found_client_item, LAYOUT_COMPONENTFOUNDCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_found_item, LAYOUT_COMPONENTFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_freeze_remain, LAYOUT_COMPONENTFREEZEREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_full_divider, LAYOUT_COMPONENTFULLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_group_client, LAYOUT_COMPONENTGROUPCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_group_client_header, LAYOUT_COMPONENTGROUPCLIENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_group_news_title_item, LAYOUT_COMPONENTGROUPNEWSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_header_item, LAYOUT_COMPONENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_header_item2, LAYOUT_COMPONENTHEADERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_header_item3, LAYOUT_COMPONENTHEADERITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_header_item_half_height, LAYOUT_COMPONENTHEADERITEMHALFHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_header_item_kinext, LAYOUT_COMPONENTHEADERITEMKINEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_header_item_new, LAYOUT_COMPONENTHEADERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_history_training_item, LAYOUT_COMPONENTHISTORYTRAININGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_history_visit_item, LAYOUT_COMPONENTHISTORYVISITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_icon_title_item, LAYOUT_COMPONENTICONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_icon_title_red_round_item, LAYOUT_COMPONENTICONTITLEREDROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_kmm_header2, LAYOUT_COMPONENTKMMHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_kmm_lesson_item, LAYOUT_COMPONENTKMMLESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_kmm_space_item, LAYOUT_COMPONENTKMMSPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_lesson_group_item, LAYOUT_COMPONENTLESSONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_lesson_header_item, LAYOUT_COMPONENTLESSONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_lesson_personal_item, LAYOUT_COMPONENTLESSONPERSONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_line_divider, LAYOUT_COMPONENTLINEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_membership, LAYOUT_COMPONENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_membership_info_item, LAYOUT_COMPONENTMEMBERSHIPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_news_description_item, LAYOUT_COMPONENTNEWSDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_news_divider_item, LAYOUT_COMPONENTNEWSDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_news_media_item, LAYOUT_COMPONENTNEWSMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_news_title_item, LAYOUT_COMPONENTNEWSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_note_item, LAYOUT_COMPONENTNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_online_material_category_item, LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_online_material_item, LAYOUT_COMPONENTONLINEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_personal_lesson_item, LAYOUT_COMPONENTPERSONALLESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_price_element_item, LAYOUT_COMPONENTPRICEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_profile, LAYOUT_COMPONENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_profile_view2, LAYOUT_COMPONENTPROFILEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_recycler_view, LAYOUT_COMPONENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_rent_service_item_layout, LAYOUT_COMPONENTRENTSERVICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_scheduled_divider, LAYOUT_COMPONENTSCHEDULEDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_scheduled_group_lesson, LAYOUT_COMPONENTSCHEDULEDGROUPLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_service, LAYOUT_COMPONENTSERVICE);
    // component_service_title_item maps to 71, between component_service (70) and
    // component_services_image_item (72). This matches the order of the cases in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_service_title_item, LAYOUT_COMPONENTSERVICETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_services_image_item, LAYOUT_COMPONENTSERVICESIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_services_item, LAYOUT_COMPONENTSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_setting_item, LAYOUT_COMPONENTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_settings_debug_menu, LAYOUT_COMPONENTSETTINGSDEBUGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_settings_delete_account, LAYOUT_COMPONENTSETTINGSDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_single_image_item, LAYOUT_COMPONENTSINGLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_solid_divider_item, LAYOUT_COMPONENTSOLIDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_start_margin_divider_item, LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_statistics_item, LAYOUT_COMPONENTSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_stories_item, LAYOUT_COMPONENTSTORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_subscribe_family_lesson_pullup, LAYOUT_COMPONENTSUBSCRIBEFAMILYLESSONPULLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_team_list_view_item, LAYOUT_COMPONENTTEAMLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_time_picker_item, LAYOUT_COMPONENTTIMEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_time_shower_item, LAYOUT_COMPONENTTIMESHOWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_timetable, LAYOUT_COMPONENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_timetable_v2, LAYOUT_COMPONENTTIMETABLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_title_checkbox_item, LAYOUT_COMPONENTTITLECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_title_value_item, LAYOUT_COMPONENTTITLEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_title_value_item_new, LAYOUT_COMPONENTTITLEVALUEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_total_sum_item, LAYOUT_COMPONENTTOTALSUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_trainer_check_box_view, LAYOUT_COMPONENTTRAINERCHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_transaction_date, LAYOUT_COMPONENTTRANSACTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_transaction_item, LAYOUT_COMPONENTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.component_transaction_item2, LAYOUT_COMPONENTTRANSACTIONITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.current_club_card_fragment, LAYOUT_CURRENTCLUBCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.dashed_divider_item, LAYOUT_DASHEDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.default_tabs_screen, LAYOUT_DEFAULTTABSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.deposits_block_item, LAYOUT_DEPOSITSBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.ds_divider_item, LAYOUT_DSDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.ds_empty_layout_item, LAYOUT_DSEMPTYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.ds_title_button_item, LAYOUT_DSTITLEBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.ds_title_value_arrow_item, LAYOUT_DSTITLEVALUEARROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.group_item, LAYOUT_GROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.horizontal_list_item_block, LAYOUT_HORIZONTALLISTITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.membership_card_service_item, LAYOUT_MEMBERSHIPCARDSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.more_items_collection_skeleton, LAYOUT_MOREITEMSCOLLECTIONSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.notebook_progress_description_fragment, LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.notification_item_layout, LAYOUT_NOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.personal_appointment_trainer_item, LAYOUT_PERSONALAPPOINTMENTTRAINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.room_list_item, LAYOUT_ROOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.select_club_item, LAYOUT_SELECTCLUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.selector_view, LAYOUT_SELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.service_coaches_fragment, LAYOUT_SERVICECOACHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.surgut_component_personal_manager_item_view, LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.surgut_component_selector_view, LAYOUT_SURGUTCOMPONENTSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.surgut_component_signed_up_title, LAYOUT_SURGUTCOMPONENTSIGNEDUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.surgut_component_small_title_item, LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.surgut_component_title, LAYOUT_SURGUTCOMPONENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.surgut_component_title_plus, LAYOUT_SURGUTCOMPONENTTITLEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.surgut_component_trainer_item_view, LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW);
    // The last of the 122 puts. A new layout needs a put here, a constant, a case in the block
    // method its number selects, and a tag entry in InnerLayoutIdLookup. Without the put,
    // getDataBinder returns null for it; without the tag entry, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(bramerex.ru.zalvitix.R.layout.trainings_block_item, LAYOUT_TRAININGSBLOCKITEM);
  }

  /**
   * Builds the binding for one inflated root view in four steps. It translates layoutId to a local
   * number and returns null if that number is 0. Otherwise it requires a non-null tag on the view
   * and picks the block method from the number; that method compares the tag and constructs the
   * binding. Example: R.layout.group_item gives 104, and (104 - 1) / 50 = 2.
   * internalGetViewDataBinding2 then checks for "layout/group_item_0" and returns a new
   * GroupItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example for a layout this
    // table does not list. No exception is raised at this step.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only values from 1 to 122. This test therefore separates known layouts from
    // the 0 returned for unknown ids; negative values never occur.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unlisted layout
      // gets null back rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error, not a miss. The block methods
        // need a tag to compare, and passing null on would only end in a per-layout
        // IllegalArgumentException with a less direct message.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into blocks of 50 layouts each
      int index = (localizedLayoutId - 1) / 50;
      // Worked cases: local 1 gives 0 / 50 = 0, local 50 gives 49 / 50 = 0, and local 51 gives 50
      // / 50 = 1. Local 100 gives 99 / 50 = 1, local 101 gives 100 / 50 = 2, and local 122 gives
      // 121 / 50 = 2. With numbers limited to 1–122, the index is always 0, 1 or 2, so every known
      // layout takes one of the three cases below.
      switch(index) {
        case 0: {
          // Block 0 covers local numbers 1 to 50, from add_training_item to
          // component_lesson_header_item.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers 51 to 100, from component_lesson_personal_item to ds_divider_item.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers 101 to 122, from ds_empty_layout_item to trainings_block_item. It holds
          // only 22 cases, because the list ends before the block fills.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Each case above returns whatever its block method
    // produces, including null. Callers must read null as "this mapper has no binding for the
    // layout".
    return null;
  }

  /**
   * Holds the cases for local numbers 1 to 50. Each case accepts exactly one tag string, compared
   * with String.equals, so the match is exact and case-sensitive. On a match it constructs a new
   * binding from the given component and view; any other tag throws IllegalArgumentException
   * naming the layout and the tag received. Nothing is cached, so two calls for the same view
   * create two separate binding objects.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // getDataBinder has already rejected a null tag and computed internalId from the lookup table,
    // so every case below sees a non-null tag and a number from 1 to 50.
    switch(internalId) {
      case  LAYOUT_ADDTRAININGITEM: {
        // Calling equals on the literal means a null tag cannot cause a NullPointerException here.
        // A tag that is not a String, for example an Integer, simply fails the comparison.
        // Example: "layout/add_training_item_0" passes, while "Layout/add_training_item_0", which
        // differs only in case, does not.
        if ("layout/add_training_item_0".equals(tag)) {
          // Receives the same component and view passed to getDataBinder. The component is passed
          // on without a null check at this level.
          return new AddTrainingItemBindingImpl(component, view);
        }
        // The method throws instead of returning null, so a root view with the wrong tag for its
        // layout id fails immediately, for example one inflated from a different layout. The tag
        // is joined into the message by string concatenation, so the text shows its toString()
        // value.
        throw new IllegalArgumentException("The tag for add_training_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLANGUAGESELECTIONITEM: {
        if ("layout/app_language_selection_item_0".equals(tag)) {
          return new AppLanguageSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_language_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCOACHRATING: {
        if ("layout/bottom_sheet_coach_rating_0".equals(tag)) {
          return new BottomSheetCoachRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_coach_rating is invalid. Received: " + tag);
      }
      // Local 4. The full path for R.layout.city_item is: lookup gives 4, index 0, this tag check,
      // then a new CityItemBindingImpl.
      case  LAYOUT_CITYITEM: {
        if ("layout/city_item_0".equals(tag)) {
          return new CityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLUBCARDSBLOCKITEM: {
        if ("layout/club_cards_block_item_0".equals(tag)) {
          return new ClubCardsBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_cards_block_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLUBITEMSELECTIONVIEW: {
        if ("layout/club_item_selection_view_0".equals(tag)) {
          return new ClubItemSelectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_item_selection_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CLUBSELECTIONITEM: {
        if ("layout/club_selection_item_0".equals(tag)) {
          return new ClubSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBACKITEM: {
        if ("layout/component_back_item_0".equals(tag)) {
          return new ComponentBackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBONUSINFO: {
        if ("layout/component_bonus_info_0".equals(tag)) {
          return new ComponentBonusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_bonus_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBOOKINGITEM: {
        if ("layout/component_booking_item_0".equals(tag)) {
          return new ComponentBookingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_booking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCENTEREDTITLEITEM: {
        if ("layout/component_centered_title_item_0".equals(tag)) {
          return new ComponentCenteredTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_centered_title_item is invalid. Received: " + tag);
      }
      // Local 12. Only the exact string "layout/component_checkbox_0" passes. The tag of
      // component_title_checkbox_item (88) is a different string and is checked in block 1, not
      // here.
      case  LAYOUT_COMPONENTCHECKBOX: {
        if ("layout/component_checkbox_0".equals(tag)) {
          return new ComponentCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCIRCLECLIENTITEM: {
        if ("layout/component_circle_client_item_0".equals(tag)) {
          return new ComponentCircleClientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_circle_client_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCIRCLEFRIENDITEM: {
        if ("layout/component_circle_friend_item_0".equals(tag)) {
          return new ComponentCircleFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_circle_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCLUBCARDITEM: {
        if ("layout/component_club_card_item_0".equals(tag)) {
          return new ComponentClubCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_club_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCOMMONDEBTITEM: {
        if ("layout/component_common_debt_item_0".equals(tag)) {
          return new ComponentCommonDebtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_common_debt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEBTCHECKITEM: {
        if ("layout/component_debt_check_item_0".equals(tag)) {
          return new ComponentDebtCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_debt_check_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEBTSERVICEITEM: {
        if ("layout/component_debt_service_item_0".equals(tag)) {
          return new ComponentDebtServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_debt_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEFAULTBUTTONITEM: {
        if ("layout/component_default_button_item_0".equals(tag)) {
          return new ComponentDefaultButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_default_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEPOSIT: {
        if ("layout/component_deposit_0".equals(tag)) {
          return new ComponentDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEPOSITINFOITEM: {
        if ("layout/component_deposit_info_item_0".equals(tag)) {
          return new ComponentDepositInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_deposit_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEPOSITLISTITEM: {
        if ("layout/component_deposit_list_item_0".equals(tag)) {
          return new ComponentDepositListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_deposit_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDESCRIPTIONITEM: {
        if ("layout/component_description_item_0".equals(tag)) {
          return new ComponentDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEMPTYDIVIDER: {
        if ("layout/component_empty_divider_0".equals(tag)) {
          return new ComponentEmptyDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_empty_divider is invalid. Received: " + tag);
      }
      // Local 25. If the view's tag belongs to component_empty_divider (24), it fails this equals
      // test and the exception reports that tag, even though the neighbouring case would have
      // accepted it.
      case  LAYOUT_COMPONENTEMPTYSPACE: {
        if ("layout/component_empty_space_0".equals(tag)) {
          return new ComponentEmptySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_empty_space is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXITBUTTON: {
        if ("layout/component_exit_button_0".equals(tag)) {
          return new ComponentExitButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_exit_button is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFAMILYUSERITEM: {
        if ("layout/component_family_user_item_0".equals(tag)) {
          return new ComponentFamilyUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_family_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFILTERCOST: {
        if ("layout/component_filter_cost_0".equals(tag)) {
          return new ComponentFilterCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_filter_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFOUNDCLIENTITEM: {
        if ("layout/component_found_client_item_0".equals(tag)) {
          return new ComponentFoundClientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_found_client_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFOUNDITEM: {
        if ("layout/component_found_item_0".equals(tag)) {
          return new ComponentFoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_found_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFREEZEREMAIN: {
        if ("layout/component_freeze_remain_0".equals(tag)) {
          return new ComponentFreezeRemainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_freeze_remain is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFULLDIVIDER: {
        if ("layout/component_full_divider_0".equals(tag)) {
          return new ComponentFullDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_full_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTGROUPCLIENT: {
        if ("layout/component_group_client_0".equals(tag)) {
          return new ComponentGroupClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_group_client is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTGROUPCLIENTHEADER: {
        if ("layout/component_group_client_header_0".equals(tag)) {
          return new ComponentGroupClientHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_group_client_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTGROUPNEWSTITLEITEM: {
        if ("layout/component_group_news_title_item_0".equals(tag)) {
          return new ComponentGroupNewsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_group_news_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEM: {
        if ("layout/component_header_item_0".equals(tag)) {
          return new ComponentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item is invalid. Received: " + tag);
      }
      // Local 37. The case label is LAYOUT_COMPONENTHEADERITEM2, and only
      // "layout/component_header_item2_0" is accepted. Tags for component_header_item (36) and
      // component_header_item3 (38) are rejected here.
      case  LAYOUT_COMPONENTHEADERITEM2: {
        if ("layout/component_header_item2_0".equals(tag)) {
          return new ComponentHeaderItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEM3: {
        if ("layout/component_header_item3_0".equals(tag)) {
          return new ComponentHeaderItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEMHALFHEIGHT: {
        if ("layout/component_header_item_half_height_0".equals(tag)) {
          return new ComponentHeaderItemHalfHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item_half_height is invalid. Received: " + tag);
      }
      // Local 40: (40 - 1) / 50 = 0 is what routed the call to this method. The binding class name
      // is built from the layout name as it stands.
      case  LAYOUT_COMPONENTHEADERITEMKINEXT: {
        if ("layout/component_header_item_kinext_0".equals(tag)) {
          return new ComponentHeaderItemKinextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item_kinext is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEMNEW: {
        if ("layout/component_header_item_new_0".equals(tag)) {
          return new ComponentHeaderItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHISTORYTRAININGITEM: {
        if ("layout/component_history_training_item_0".equals(tag)) {
          return new ComponentHistoryTrainingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_history_training_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHISTORYVISITITEM: {
        if ("layout/component_history_visit_item_0".equals(tag)) {
          return new ComponentHistoryVisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_history_visit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTICONTITLEITEM: {
        if ("layout/component_icon_title_item_0".equals(tag)) {
          return new ComponentIconTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_icon_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTICONTITLEREDROUNDITEM: {
        if ("layout/component_icon_title_red_round_item_0".equals(tag)) {
          return new ComponentIconTitleRedRoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_icon_title_red_round_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTKMMHEADER2: {
        if ("layout/component_kmm_header2_0".equals(tag)) {
          return new ComponentKmmHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kmm_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTKMMLESSONITEM: {
        if ("layout/component_kmm_lesson_item_0".equals(tag)) {
          return new ComponentKmmLessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kmm_lesson_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTKMMSPACEITEM: {
        if ("layout/component_kmm_space_item_0".equals(tag)) {
          return new ComponentKmmSpaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kmm_space_item is invalid. Received: " + tag);
      }
      // Local 49, the second-to-last case of block 0.
      case  LAYOUT_COMPONENTLESSONGROUPITEM: {
        if ("layout/component_lesson_group_item_0".equals(tag)) {
          return new ComponentLessonGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_lesson_group_item is invalid. Received: " + tag);
      }
      // Local 50, the last case of this block. Its neighbour, 51, is handled by
      // internalGetViewDataBinding1, which is why this switch ends here.
      case  LAYOUT_COMPONENTLESSONHEADERITEM: {
        if ("layout/component_lesson_header_item_0".equals(tag)) {
          return new ComponentLessonHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_lesson_header_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases above. getDataBinder sends only
    // numbers 1 to 50 to this method, so on that path this return does not occur.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local numbers 51 to 100. An exact tag match
   * constructs a fresh binding, any other non-null tag throws IllegalArgumentException, and a
   * number outside the block returns null. The cases follow the numeric order of the constants,
   * which puts component_service_title_item (71) before component_services_image_item (72).
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      // Local 51: (51 - 1) / 50 = 1 routes this layout here, one past the end of block 0.
      case  LAYOUT_COMPONENTLESSONPERSONALITEM: {
        if ("layout/component_lesson_personal_item_0".equals(tag)) {
          return new ComponentLessonPersonalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_lesson_personal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLINEDIVIDER: {
        if ("layout/component_line_divider_0".equals(tag)) {
          return new ComponentLineDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_line_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMEMBERSHIP: {
        if ("layout/component_membership_0".equals(tag)) {
          return new ComponentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMEMBERSHIPINFOITEM: {
        if ("layout/component_membership_info_item_0".equals(tag)) {
          return new ComponentMembershipInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_membership_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSDESCRIPTIONITEM: {
        if ("layout/component_news_description_item_0".equals(tag)) {
          return new ComponentNewsDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSDIVIDERITEM: {
        if ("layout/component_news_divider_item_0".equals(tag)) {
          return new ComponentNewsDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSMEDIAITEM: {
        if ("layout/component_news_media_item_0".equals(tag)) {
          return new ComponentNewsMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_media_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSTITLEITEM: {
        if ("layout/component_news_title_item_0".equals(tag)) {
          return new ComponentNewsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNOTEITEM: {
        if ("layout/component_note_item_0".equals(tag)) {
          return new ComponentNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM: {
        if ("layout/component_online_material_category_item_0".equals(tag)) {
          return new ComponentOnlineMaterialCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_online_material_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTONLINEMATERIALITEM: {
        if ("layout/component_online_material_item_0".equals(tag)) {
          return new ComponentOnlineMaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_online_material_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPERSONALLESSONITEM: {
        if ("layout/component_personal_lesson_item_0".equals(tag)) {
          return new ComponentPersonalLessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_personal_lesson_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPRICEELEMENTITEM: {
        if ("layout/component_price_element_item_0".equals(tag)) {
          return new ComponentPriceElementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_price_element_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPROFILE: {
        if ("layout/component_profile_0".equals(tag)) {
          return new ComponentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPROFILEVIEW2: {
        if ("layout/component_profile_view2_0".equals(tag)) {
          return new ComponentProfileView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTRECYCLERVIEW: {
        if ("layout/component_recycler_view_0".equals(tag)) {
          return new ComponentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTRENTSERVICEITEMLAYOUT: {
        if ("layout/component_rent_service_item_layout_0".equals(tag)) {
          return new ComponentRentServiceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_rent_service_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSCHEDULEDDIVIDER: {
        if ("layout/component_scheduled_divider_0".equals(tag)) {
          return new ComponentScheduledDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_scheduled_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSCHEDULEDGROUPLESSON: {
        if ("layout/component_scheduled_group_lesson_0".equals(tag)) {
          return new ComponentScheduledGroupLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_scheduled_group_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSERVICE: {
        if ("layout/component_service_0".equals(tag)) {
          return new ComponentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_service is invalid. Received: " + tag);
      }
      // Local 71, although its constant is declared after the 72 and 73 constants. The switch
      // matches by value, so where the constant is declared does not change which case runs.
      case  LAYOUT_COMPONENTSERVICETITLEITEM: {
        if ("layout/component_service_title_item_0".equals(tag)) {
          return new ComponentServiceTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_service_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSERVICESIMAGEITEM: {
        if ("layout/component_services_image_item_0".equals(tag)) {
          return new ComponentServicesImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_services_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSERVICESITEM: {
        if ("layout/component_services_item_0".equals(tag)) {
          return new ComponentServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_services_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSETTINGITEM: {
        if ("layout/component_setting_item_0".equals(tag)) {
          return new ComponentSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSETTINGSDEBUGMENU: {
        if ("layout/component_settings_debug_menu_0".equals(tag)) {
          return new ComponentSettingsDebugMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings_debug_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSETTINGSDELETEACCOUNT: {
        if ("layout/component_settings_delete_account_0".equals(tag)) {
          return new ComponentSettingsDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSINGLEIMAGEITEM: {
        if ("layout/component_single_image_item_0".equals(tag)) {
          return new ComponentSingleImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_single_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSOLIDDIVIDERITEM: {
        if ("layout/component_solid_divider_item_0".equals(tag)) {
          return new ComponentSolidDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_solid_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM: {
        if ("layout/component_start_margin_divider_item_0".equals(tag)) {
          return new ComponentStartMarginDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_start_margin_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTATISTICSITEM: {
        if ("layout/component_statistics_item_0".equals(tag)) {
          return new ComponentStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_statistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTORIESITEM: {
        if ("layout/component_stories_item_0".equals(tag)) {
          return new ComponentStoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_stories_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSUBSCRIBEFAMILYLESSONPULLUP: {
        if ("layout/component_subscribe_family_lesson_pullup_0".equals(tag)) {
          return new ComponentSubscribeFamilyLessonPullupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_subscribe_family_lesson_pullup is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTEAMLISTVIEWITEM: {
        if ("layout/component_team_list_view_item_0".equals(tag)) {
          return new ComponentTeamListViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_team_list_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMEPICKERITEM: {
        if ("layout/component_time_picker_item_0".equals(tag)) {
          return new ComponentTimePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMESHOWERITEM: {
        if ("layout/component_time_shower_item_0".equals(tag)) {
          return new ComponentTimeShowerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_shower_item is invalid. Received: " + tag);
      }
      // Local 86: (86 - 1) / 50 = 1. The component_timetable tag differs from the
      // component_timetable_v2 tag (87), and equals compares whole strings, so neither tag passes
      // the other's check.
      case  LAYOUT_COMPONENTTIMETABLE: {
        if ("layout/component_timetable_0".equals(tag)) {
          return new ComponentTimetableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_timetable is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMETABLEV2: {
        if ("layout/component_timetable_v2_0".equals(tag)) {
          return new ComponentTimetableV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_timetable_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTITLECHECKBOXITEM: {
        if ("layout/component_title_checkbox_item_0".equals(tag)) {
          return new ComponentTitleCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTITLEVALUEITEM: {
        if ("layout/component_title_value_item_0".equals(tag)) {
          return new ComponentTitleValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTITLEVALUEITEMNEW: {
        if ("layout/component_title_value_item_new_0".equals(tag)) {
          return new ComponentTitleValueItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_value_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTOTALSUMITEM: {
        if ("layout/component_total_sum_item_0".equals(tag)) {
          return new ComponentTotalSumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_total_sum_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTRAINERCHECKBOXVIEW: {
        if ("layout/component_trainer_check_box_view_0".equals(tag)) {
          return new ComponentTrainerCheckBoxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_trainer_check_box_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTRANSACTIONDATE: {
        if ("layout/component_transaction_date_0".equals(tag)) {
          return new ComponentTransactionDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_transaction_date is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTRANSACTIONITEM: {
        if ("layout/component_transaction_item_0".equals(tag)) {
          return new ComponentTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_transaction_item is invalid. Received: " + tag);
      }
      // Local 95. "layout/component_transaction_item2_0" passes only here, while
      // "layout/component_transaction_item_0" belongs to local 94 in the case above.
      case  LAYOUT_COMPONENTTRANSACTIONITEM2: {
        if ("layout/component_transaction_item2_0".equals(tag)) {
          return new ComponentTransactionItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_transaction_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTCLUBCARDFRAGMENT: {
        if ("layout/current_club_card_fragment_0".equals(tag)) {
          return new CurrentClubCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_club_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHEDDIVIDERITEM: {
        if ("layout/dashed_divider_item_0".equals(tag)) {
          return new DashedDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashed_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTTABSSCREEN: {
        if ("layout/default_tabs_screen_0".equals(tag)) {
          return new DefaultTabsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_tabs_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPOSITSBLOCKITEM: {
        if ("layout/deposits_block_item_0".equals(tag)) {
          return new DepositsBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deposits_block_item is invalid. Received: " + tag);
      }
      // Local 100, the last case of block 1. (100 - 1) / 50 = 1, whereas 101 already falls to
      // block 2.
      case  LAYOUT_DSDIVIDERITEM: {
        if ("layout/ds_divider_item_0".equals(tag)) {
          return new DsDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ds_divider_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100. getDataBinder never passes such a number
    // to this method.
    return null;
  }

  /**
   * Handles local numbers 101 to 122, following the same rule as the other two block methods:
   * build on an exact tag match, throw IllegalArgumentException on any other tag. It has 22 cases
   * rather than 50 because the numbering stops at 122.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      // Local 101: (101 - 1) / 50 = 100 / 50 = 2, the first number to reach this method.
      case  LAYOUT_DSEMPTYLAYOUTITEM: {
        if ("layout/ds_empty_layout_item_0".equals(tag)) {
          return new DsEmptyLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ds_empty_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DSTITLEBUTTONITEM: {
        if ("layout/ds_title_button_item_0".equals(tag)) {
          return new DsTitleButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ds_title_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DSTITLEVALUEARROWITEM: {
        if ("layout/ds_title_value_arrow_item_0".equals(tag)) {
          return new DsTitleValueArrowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ds_title_value_arrow_item is invalid. Received: " + tag);
      }
      // Local 104. If the view carries "layout/group_item_0", a new GroupItemBindingImpl is
      // returned; a tag such as "layout/room_list_item_0" throws here, even though that tag is
      // valid for local 111.
      case  LAYOUT_GROUPITEM: {
        if ("layout/group_item_0".equals(tag)) {
          return new GroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALLISTITEMBLOCK: {
        if ("layout/horizontal_list_item_block_0".equals(tag)) {
          return new HorizontalListItemBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_list_item_block is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCARDSERVICEITEM: {
        if ("layout/membership_card_service_item_0".equals(tag)) {
          return new MembershipCardServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_card_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREITEMSCOLLECTIONSKELETON: {
        if ("layout/more_items_collection_skeleton_0".equals(tag)) {
          return new MoreItemsCollectionSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_items_collection_skeleton is invalid. Received: " + tag);
      }
      // Local 108: (108 - 1) / 50 = 2. A layout name ending in _fragment is matched the same way
      // as the item layouts, by its one tag string.
      case  LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT: {
        if ("layout/notebook_progress_description_fragment_0".equals(tag)) {
          return new NotebookProgressDescriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_progress_description_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMLAYOUT: {
        if ("layout/notification_item_layout_0".equals(tag)) {
          return new NotificationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALAPPOINTMENTTRAINERITEM: {
        if ("layout/personal_appointment_trainer_item_0".equals(tag)) {
          return new PersonalAppointmentTrainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_appointment_trainer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMLISTITEM: {
        if ("layout/room_list_item_0".equals(tag)) {
          return new RoomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCLUBITEM: {
        if ("layout/select_club_item_0".equals(tag)) {
          return new SelectClubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_club_item is invalid. Received: " + tag);
      }
      // Local 113. The tag "layout/selector_view_0" is a different string from
      // "layout/surgut_component_selector_view_0" (116), so each view goes only to its own binding
      // class.
      case  LAYOUT_SELECTORVIEW: {
        if ("layout/selector_view_0".equals(tag)) {
          return new SelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICECOACHESFRAGMENT: {
        if ("layout/service_coaches_fragment_0".equals(tag)) {
          return new ServiceCoachesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_coaches_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW: {
        if ("layout/surgut_component_personal_manager_item_view_0".equals(tag)) {
          return new SurgutComponentPersonalManagerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_personal_manager_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTSELECTORVIEW: {
        if ("layout/surgut_component_selector_view_0".equals(tag)) {
          return new SurgutComponentSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTSIGNEDUPTITLE: {
        if ("layout/surgut_component_signed_up_title_0".equals(tag)) {
          return new SurgutComponentSignedUpTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_signed_up_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM: {
        if ("layout/surgut_component_small_title_item_0".equals(tag)) {
          return new SurgutComponentSmallTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_small_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTTITLE: {
        if ("layout/surgut_component_title_0".equals(tag)) {
          return new SurgutComponentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTTITLEPLUS: {
        if ("layout/surgut_component_title_plus_0".equals(tag)) {
          return new SurgutComponentTitlePlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_title_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW: {
        if ("layout/surgut_component_trainer_item_view_0".equals(tag)) {
          return new SurgutComponentTrainerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_trainer_item_view is invalid. Received: " + tag);
      }
      // Local 122, the highest number and the last case of the last block.
      case  LAYOUT_TRAININGSBLOCKITEM: {
        if ("layout/trainings_block_item_0".equals(tag)) {
          return new TrainingsBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trainings_block_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 101 to 122, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles a layout whose root consists of several views, given as an array. It returns null when
   * the array is null or empty, and also when the layout id is unknown. For a known id it only
   * checks that the first view has a tag, throwing RuntimeException if not, and then returns null
   * as well. No multi-view binding class is mapped here, so this method returns null for every
   * input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array never reaches the index.
    // This prevents a NullPointerException or ArrayIndexOutOfBoundsException at this point.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for ids not put in INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; tags of later views in the array are never read.
      final Object tag = views[0].getTag();
      // Throws for a known layout whose first view has no tag, the same rule as in the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both after a successful tag check and for unknown layouts, so the result alone does
    // not tell the two cases apart.
    return null;
  }

  /**
   * Reverse lookup: returns the R.layout id stored for a tag string in InnerLayoutIdLookup, or 0
   * when the tag is null or unknown. Example: "layout/city_item_0" yields R.layout.city_item.
   * Passing that id to getDataBinder leads back to local 4 and the same tag comparison, so both
   * directions must list the same 122 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is touched, means a null tag does not trigger
    // that class's static initialization. HashMap.get(null) would also return null, so the result
    // would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 122-entry
    // map is therefore built on the first lookup with a non-null tag, not when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the ternary turns a missing tag
    // into 0 first. 0 is never a valid resource id, so callers can test the result against 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 11 give names, such as
   * "_all" for 0 and "item" for 6. Any other id gives null, because SparseArray.get returns null
   * for a missing key, and no default string is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reaches InnerBrLookup.sKeys and so runs that class's static block, filling
    // the 12 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted together with this one. Each call builds a new ArrayList
   * holding a new base adapters DataBinderMapperImpl, so a caller that modifies the returned list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added; the list can still grow if a caller
    // adds more.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the library mapper has the same simple name,
    // DataBinderMapperImpl, as this class, and an import of it would clash with this class's own
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids 0 to 11 and is read only by convertBrIdToString.
   * Because it is a nested static class, its table is built on first access rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 equals the number of puts below; as with SparseIntArray, it is an initial size,
     * not a limit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is named "_all". The other eleven names, "card" through "user", are in alphabetical
      // order and take ids 1 to 11 in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "cardItem");
      sKeys.put(3, "client");
      sKeys.put(4, "data");
      sKeys.put(5, "friend");
      // Id 6 maps to "item", so convertBrIdToString(6) returns "item".
      sKeys.put(6, "item");
      sKeys.put(7, "lesson");
      sKeys.put(8, "money");
      sKeys.put(9, "payment");
      sKeys.put(10, "presenter");
      // Id 11 is the highest, so convertBrIdToString(12) returns null.
      sKeys.put(11, "user");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. It holds the same 122 tags
   * as the literals compared in the three block methods, listed in the same order as the puts into
   * INTERNAL_LAYOUT_ID_LOOKUP. For every known layout, going from tag to id, id to local number,
   * and back to the tag comparison therefore closes the loop.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 122 is an initial capacity; HashMap grows as entries are added, so the number given does not
     * cap the entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Keys are exact strings. "layout/add_training_item_0" finds R.layout.add_training_item,
      // while a string differing in case or suffix finds nothing, and getLayoutId returns 0 for
      // it.
      sKeys.put("layout/add_training_item_0", bramerex.ru.zalvitix.R.layout.add_training_item);
      sKeys.put("layout/app_language_selection_item_0", bramerex.ru.zalvitix.R.layout.app_language_selection_item);
      sKeys.put("layout/bottom_sheet_coach_rating_0", bramerex.ru.zalvitix.R.layout.bottom_sheet_coach_rating);
      sKeys.put("layout/city_item_0", bramerex.ru.zalvitix.R.layout.city_item);
      sKeys.put("layout/club_cards_block_item_0", bramerex.ru.zalvitix.R.layout.club_cards_block_item);
      sKeys.put("layout/club_item_selection_view_0", bramerex.ru.zalvitix.R.layout.club_item_selection_view);
      sKeys.put("layout/club_selection_item_0", bramerex.ru.zalvitix.R.layout.club_selection_item);
      sKeys.put("layout/component_back_item_0", bramerex.ru.zalvitix.R.layout.component_back_item);
      sKeys.put("layout/component_bonus_info_0", bramerex.ru.zalvitix.R.layout.component_bonus_info);
      sKeys.put("layout/component_booking_item_0", bramerex.ru.zalvitix.R.layout.component_booking_item);
      sKeys.put("layout/component_centered_title_item_0", bramerex.ru.zalvitix.R.layout.component_centered_title_item);
      sKeys.put("layout/component_checkbox_0", bramerex.ru.zalvitix.R.layout.component_checkbox);
      sKeys.put("layout/component_circle_client_item_0", bramerex.ru.zalvitix.R.layout.component_circle_client_item);
      sKeys.put("layout/component_circle_friend_item_0", bramerex.ru.zalvitix.R.layout.component_circle_friend_item);
      sKeys.put("layout/component_club_card_item_0", bramerex.ru.zalvitix.R.layout.component_club_card_item);
      sKeys.put("layout/component_common_debt_item_0", bramerex.ru.zalvitix.R.layout.component_common_debt_item);
      sKeys.put("layout/component_debt_check_item_0", bramerex.ru.zalvitix.R.layout.component_debt_check_item);
      sKeys.put("layout/component_debt_service_item_0", bramerex.ru.zalvitix.R.layout.component_debt_service_item);
      sKeys.put("layout/component_default_button_item_0", bramerex.ru.zalvitix.R.layout.component_default_button_item);
      sKeys.put("layout/component_deposit_0", bramerex.ru.zalvitix.R.layout.component_deposit);
      sKeys.put("layout/component_deposit_info_item_0", bramerex.ru.zalvitix.R.layout.component_deposit_info_item);
      sKeys.put("layout/component_deposit_list_item_0", bramerex.ru.zalvitix.R.layout.component_deposit_list_item);
      sKeys.put("layout/component_description_item_0", bramerex.ru.zalvitix.R.layout.component_description_item);
      sKeys.put("layout/component_empty_divider_0", bramerex.ru.zalvitix.R.layout.component_empty_divider);
      sKeys.put("layout/component_empty_space_0", bramerex.ru.zalvitix.R.layout.component_empty_space);
      sKeys.put("layout/component_exit_button_0", bramerex.ru.zalvitix.R.layout.component_exit_button);
      sKeys.put("layout/component_family_user_item_0", bramerex.ru.zalvitix.R.layout.component_family_user_item);
      sKeys.put("layout/component_filter_cost_0", bramerex.ru.zalvitix.R.layout.component_filter_cost);
      sKeys.put("layout/component_found_client_item_0", bramerex.ru.zalvitix.R.layout.component_found_client_item);
      sKeys.put("layout/component_found_item_0", bramerex.ru.zalvitix.R.layout.component_found_item);
      sKeys.put("layout/component_freeze_remain_0", bramerex.ru.zalvitix.R.layout.component_freeze_remain);
      sKeys.put("layout/component_full_divider_0", bramerex.ru.zalvitix.R.layout.component_full_divider);
      sKeys.put("layout/component_group_client_0", bramerex.ru.zalvitix.R.layout.component_group_client);
      sKeys.put("layout/component_group_client_header_0", bramerex.ru.zalvitix.R.layout.component_group_client_header);
      sKeys.put("layout/component_group_news_title_item_0", bramerex.ru.zalvitix.R.layout.component_group_news_title_item);
      sKeys.put("layout/component_header_item_0", bramerex.ru.zalvitix.R.layout.component_header_item);
      // "layout/component_header_item2_0" and "layout/component_header_item_0" are separate keys,
      // so getLayoutId returns a different layout id for each.
      sKeys.put("layout/component_header_item2_0", bramerex.ru.zalvitix.R.layout.component_header_item2);
      sKeys.put("layout/component_header_item3_0", bramerex.ru.zalvitix.R.layout.component_header_item3);
      sKeys.put("layout/component_header_item_half_height_0", bramerex.ru.zalvitix.R.layout.component_header_item_half_height);
      sKeys.put("layout/component_header_item_kinext_0", bramerex.ru.zalvitix.R.layout.component_header_item_kinext);
      sKeys.put("layout/component_header_item_new_0", bramerex.ru.zalvitix.R.layout.component_header_item_new);
      sKeys.put("layout/component_history_training_item_0", bramerex.ru.zalvitix.R.layout.component_history_training_item);
      sKeys.put("layout/component_history_visit_item_0", bramerex.ru.zalvitix.R.layout.component_history_visit_item);
      sKeys.put("layout/component_icon_title_item_0", bramerex.ru.zalvitix.R.layout.component_icon_title_item);
      sKeys.put("layout/component_icon_title_red_round_item_0", bramerex.ru.zalvitix.R.layout.component_icon_title_red_round_item);
      sKeys.put("layout/component_kmm_header2_0", bramerex.ru.zalvitix.R.layout.component_kmm_header2);
      sKeys.put("layout/component_kmm_lesson_item_0", bramerex.ru.zalvitix.R.layout.component_kmm_lesson_item);
      sKeys.put("layout/component_kmm_space_item_0", bramerex.ru.zalvitix.R.layout.component_kmm_space_item);
      sKeys.put("layout/component_lesson_group_item_0", bramerex.ru.zalvitix.R.layout.component_lesson_group_item);
      sKeys.put("layout/component_lesson_header_item_0", bramerex.ru.zalvitix.R.layout.component_lesson_header_item);
      sKeys.put("layout/component_lesson_personal_item_0", bramerex.ru.zalvitix.R.layout.component_lesson_personal_item);
      sKeys.put("layout/component_line_divider_0", bramerex.ru.zalvitix.R.layout.component_line_divider);
      sKeys.put("layout/component_membership_0", bramerex.ru.zalvitix.R.layout.component_membership);
      sKeys.put("layout/component_membership_info_item_0", bramerex.ru.zalvitix.R.layout.component_membership_info_item);
      sKeys.put("layout/component_news_description_item_0", bramerex.ru.zalvitix.R.layout.component_news_description_item);
      sKeys.put("layout/component_news_divider_item_0", bramerex.ru.zalvitix.R.layout.component_news_divider_item);
      sKeys.put("layout/component_news_media_item_0", bramerex.ru.zalvitix.R.layout.component_news_media_item);
      sKeys.put("layout/component_news_title_item_0", bramerex.ru.zalvitix.R.layout.component_news_title_item);
      sKeys.put("layout/component_note_item_0", bramerex.ru.zalvitix.R.layout.component_note_item);
      sKeys.put("layout/component_online_material_category_item_0", bramerex.ru.zalvitix.R.layout.component_online_material_category_item);
      sKeys.put("layout/component_online_material_item_0", bramerex.ru.zalvitix.R.layout.component_online_material_item);
      sKeys.put("layout/component_personal_lesson_item_0", bramerex.ru.zalvitix.R.layout.component_personal_lesson_item);
      sKeys.put("layout/component_price_element_item_0", bramerex.ru.zalvitix.R.layout.component_price_element_item);
      sKeys.put("layout/component_profile_0", bramerex.ru.zalvitix.R.layout.component_profile);
      sKeys.put("layout/component_profile_view2_0", bramerex.ru.zalvitix.R.layout.component_profile_view2);
      sKeys.put("layout/component_recycler_view_0", bramerex.ru.zalvitix.R.layout.component_recycler_view);
      sKeys.put("layout/component_rent_service_item_layout_0", bramerex.ru.zalvitix.R.layout.component_rent_service_item_layout);
      sKeys.put("layout/component_scheduled_divider_0", bramerex.ru.zalvitix.R.layout.component_scheduled_divider);
      sKeys.put("layout/component_scheduled_group_lesson_0", bramerex.ru.zalvitix.R.layout.component_scheduled_group_lesson);
      sKeys.put("layout/component_service_0", bramerex.ru.zalvitix.R.layout.component_service);
      sKeys.put("layout/component_service_title_item_0", bramerex.ru.zalvitix.R.layout.component_service_title_item);
      sKeys.put("layout/component_services_image_item_0", bramerex.ru.zalvitix.R.layout.component_services_image_item);
      sKeys.put("layout/component_services_item_0", bramerex.ru.zalvitix.R.layout.component_services_item);
      sKeys.put("layout/component_setting_item_0", bramerex.ru.zalvitix.R.layout.component_setting_item);
      sKeys.put("layout/component_settings_debug_menu_0", bramerex.ru.zalvitix.R.layout.component_settings_debug_menu);
      sKeys.put("layout/component_settings_delete_account_0", bramerex.ru.zalvitix.R.layout.component_settings_delete_account);
      sKeys.put("layout/component_single_image_item_0", bramerex.ru.zalvitix.R.layout.component_single_image_item);
      sKeys.put("layout/component_solid_divider_item_0", bramerex.ru.zalvitix.R.layout.component_solid_divider_item);
      sKeys.put("layout/component_start_margin_divider_item_0", bramerex.ru.zalvitix.R.layout.component_start_margin_divider_item);
      sKeys.put("layout/component_statistics_item_0", bramerex.ru.zalvitix.R.layout.component_statistics_item);
      sKeys.put("layout/component_stories_item_0", bramerex.ru.zalvitix.R.layout.component_stories_item);
      sKeys.put("layout/component_subscribe_family_lesson_pullup_0", bramerex.ru.zalvitix.R.layout.component_subscribe_family_lesson_pullup);
      sKeys.put("layout/component_team_list_view_item_0", bramerex.ru.zalvitix.R.layout.component_team_list_view_item);
      sKeys.put("layout/component_time_picker_item_0", bramerex.ru.zalvitix.R.layout.component_time_picker_item);
      sKeys.put("layout/component_time_shower_item_0", bramerex.ru.zalvitix.R.layout.component_time_shower_item);
      sKeys.put("layout/component_timetable_0", bramerex.ru.zalvitix.R.layout.component_timetable);
      sKeys.put("layout/component_timetable_v2_0", bramerex.ru.zalvitix.R.layout.component_timetable_v2);
      sKeys.put("layout/component_title_checkbox_item_0", bramerex.ru.zalvitix.R.layout.component_title_checkbox_item);
      sKeys.put("layout/component_title_value_item_0", bramerex.ru.zalvitix.R.layout.component_title_value_item);
      sKeys.put("layout/component_title_value_item_new_0", bramerex.ru.zalvitix.R.layout.component_title_value_item_new);
      sKeys.put("layout/component_total_sum_item_0", bramerex.ru.zalvitix.R.layout.component_total_sum_item);
      sKeys.put("layout/component_trainer_check_box_view_0", bramerex.ru.zalvitix.R.layout.component_trainer_check_box_view);
      sKeys.put("layout/component_transaction_date_0", bramerex.ru.zalvitix.R.layout.component_transaction_date);
      sKeys.put("layout/component_transaction_item_0", bramerex.ru.zalvitix.R.layout.component_transaction_item);
      sKeys.put("layout/component_transaction_item2_0", bramerex.ru.zalvitix.R.layout.component_transaction_item2);
      sKeys.put("layout/current_club_card_fragment_0", bramerex.ru.zalvitix.R.layout.current_club_card_fragment);
      sKeys.put("layout/dashed_divider_item_0", bramerex.ru.zalvitix.R.layout.dashed_divider_item);
      sKeys.put("layout/default_tabs_screen_0", bramerex.ru.zalvitix.R.layout.default_tabs_screen);
      sKeys.put("layout/deposits_block_item_0", bramerex.ru.zalvitix.R.layout.deposits_block_item);
      sKeys.put("layout/ds_divider_item_0", bramerex.ru.zalvitix.R.layout.ds_divider_item);
      sKeys.put("layout/ds_empty_layout_item_0", bramerex.ru.zalvitix.R.layout.ds_empty_layout_item);
      sKeys.put("layout/ds_title_button_item_0", bramerex.ru.zalvitix.R.layout.ds_title_button_item);
      sKeys.put("layout/ds_title_value_arrow_item_0", bramerex.ru.zalvitix.R.layout.ds_title_value_arrow_item);
      sKeys.put("layout/group_item_0", bramerex.ru.zalvitix.R.layout.group_item);
      sKeys.put("layout/horizontal_list_item_block_0", bramerex.ru.zalvitix.R.layout.horizontal_list_item_block);
      sKeys.put("layout/membership_card_service_item_0", bramerex.ru.zalvitix.R.layout.membership_card_service_item);
      sKeys.put("layout/more_items_collection_skeleton_0", bramerex.ru.zalvitix.R.layout.more_items_collection_skeleton);
      sKeys.put("layout/notebook_progress_description_fragment_0", bramerex.ru.zalvitix.R.layout.notebook_progress_description_fragment);
      sKeys.put("layout/notification_item_layout_0", bramerex.ru.zalvitix.R.layout.notification_item_layout);
      sKeys.put("layout/personal_appointment_trainer_item_0", bramerex.ru.zalvitix.R.layout.personal_appointment_trainer_item);
      sKeys.put("layout/room_list_item_0", bramerex.ru.zalvitix.R.layout.room_list_item);
      sKeys.put("layout/select_club_item_0", bramerex.ru.zalvitix.R.layout.select_club_item);
      sKeys.put("layout/selector_view_0", bramerex.ru.zalvitix.R.layout.selector_view);
      sKeys.put("layout/service_coaches_fragment_0", bramerex.ru.zalvitix.R.layout.service_coaches_fragment);
      sKeys.put("layout/surgut_component_personal_manager_item_view_0", bramerex.ru.zalvitix.R.layout.surgut_component_personal_manager_item_view);
      sKeys.put("layout/surgut_component_selector_view_0", bramerex.ru.zalvitix.R.layout.surgut_component_selector_view);
      sKeys.put("layout/surgut_component_signed_up_title_0", bramerex.ru.zalvitix.R.layout.surgut_component_signed_up_title);
      sKeys.put("layout/surgut_component_small_title_item_0", bramerex.ru.zalvitix.R.layout.surgut_component_small_title_item);
      sKeys.put("layout/surgut_component_title_0", bramerex.ru.zalvitix.R.layout.surgut_component_title);
      sKeys.put("layout/surgut_component_title_plus_0", bramerex.ru.zalvitix.R.layout.surgut_component_title_plus);
      sKeys.put("layout/surgut_component_trainer_item_view_0", bramerex.ru.zalvitix.R.layout.surgut_component_trainer_item_view);
      // The last of the 122 entries, for trainings_block_item, whose local number in
      // INTERNAL_LAYOUT_ID_LOOKUP is 122.
      sKeys.put("layout/trainings_block_item_0", bramerex.ru.zalvitix.R.layout.trainings_block_item);
    }
  }
}
