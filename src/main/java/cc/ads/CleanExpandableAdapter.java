/*
 * Feeds an ExpandableListView from a list of GroupItem objects, drawing each group as a titled row
 * with an icon and its child as one of four layouts chosen by the group's GroupKind. updateGroups
 * replaces the list that every other method reads by position, so each position the list passes in
 * indexes that list directly. Views are recycled through holder objects stored as view tags. The
 * group row uses the plain tag, while each child kind keeps its holder under its own keyed tag, so
 * a recycled row built for another kind is not reused as the wrong shape. Child content comes from
 * the VersionedSpec at that position: a threat level, a named entry with rules, or a set of
 * credentials.
 */
package cc.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.solroto.clean.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expandable list adapter in which every group shows a single child whose layout
 * depends on the kind of the group.
 */
public final class CleanExpandableAdapter extends BaseExpandableListAdapter {
  /**
   * Groups in display order; positions passed in by the list index this list directly, so a
   * position outside its size throws IndexOutOfBoundsException.
   */
  public final List<GroupItem> groups = new ArrayList<>();

  public CleanExpandableAdapter() {
    new ArrayList<>();
  }

  /**
   * Replaces the contents in place rather than swapping the reference, so the field keeps its
   * identity. Because it clears before copying, passing this adapter's own groups list leaves it
   * empty.
   */
  public final void updateGroups(Context context, List<GroupItem> newGroups) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(newGroups, StringDecoder.decode(""));
    this.groups.clear();
    this.groups.addAll(newGroups);
    this.validateContext(context);
  }

  /**
   * Casts the stored child to VersionedSpec, so a group whose children hold another type throws
   * ClassCastException here; every child branch of getChildView reads its data through this
   * method.
   */
  @Override
  public VersionedSpec getChild(int groupPosition, int childPosition) {
    return (VersionedSpec) this.groups.get(groupPosition).getChildren().get(childPosition);
  }

  @Override
  public GroupItem getGroup(int groupPosition) {
    return this.groups.get(groupPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return ((VersionedSpec) this.groups.get(groupPosition).getChildren().get(childPosition)).getVersion();
  }

  /**
   * A new row is inflated from R.layout.b2 and keeps its title view in a GroupHolder under the
   * plain tag; a recycled row must already carry that holder. The title then receives the group's
   * text and its icon as a left compound drawable.
   */
  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    GroupHolder groupHolder;
    if (convertView == null) {
      // Passing the parent with attachToRoot false lets the layout take its params from the parent
      // without being added; the list adds the returned view itself.
      convertView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.b2, parent, false);
      groupHolder = new GroupHolder();
      View titleView = convertView.findViewById(R.id.N7);
      // A layout without R.id.N7 fails here at once rather than leaving the holder unset, which
      // would only fail later inside getTitle.
      if (titleView == null) {
        throw new NullPointerException(StringDecoder.decode(""));
      }

      groupHolder.setTitle((AppCompatTextView) titleView);
      convertView.setTag(groupHolder);
    } else {
      // A recycled row must be one this method built: a view with no tag throws
      // NullPointerException, and a tag of another type throws ClassCastException at the cast.
      Object tag = convertView.getTag();
      if (tag == null) {
        throw new NullPointerException(StringDecoder.decode(""));
      }

      groupHolder = (GroupHolder) tag;
    }

    // The text and icon are applied after the holder is ready, so new and recycled rows take the
    // same update path.
    GroupItem item = this.groups.get(groupPosition);
    groupHolder.getTitle().setText(item.getTitle());
    Drawable icon;
    Context context;
    Resources resources;
    // The drawable is looked up only when a parent with a context and resources exists; otherwise
    // icon stays null.
    if (parent != null && (context = parent.getContext()) != null && (resources = context.getResources()) != null) {
      icon = resources.getDrawable(item.getIconRes());
    } else {
      icon = null;
    }

    // Setting the drawable on every call, even to null, clears any icon a recycled row kept from
    // another group.
    groupHolder.getTitle().setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    return convertView;
  }

  /**
   * Picks the child layout by the group's kind, not by position. Each branch reuses convertView
   * only when it carries that kind's holder under its own tag key; otherwise it inflates a fresh
   * row and stores the holder there. Every case leaves the switch with break, and the method
   * returns whatever view ended up in convertView.
   */
  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    // A null kind throws NullPointerException at the switch, as a Java switch on an enum value
    // does.
    GroupKind kind = this.groups.get(groupPosition).getKind();
    switch (kind) {
    case MEMORY: {
      ChildHolder childHolder;
      // Checks the keyed tag R.string.K, not the plain tag. A row built by another branch has no
      // value under this key, so it is not reused here and a MEMORY row is inflated instead.
      if ((convertView == null ? null : convertView.getTag(R.string.K)) != null) {
        Object tag = convertView.getTag(R.string.K);
        if (tag == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        childHolder = (ChildHolder) tag;
      } else {
        // All eleven indicator views are looked up once and kept in the ChildHolder.
        // checkNotNullExpressionValue throws at inflation if the layout lacks any of them, so the
        // getters never meet an unset field for a row built here.
        View itemView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.W1, parent, false);
        childHolder = new ChildHolder();
        View primaryView = itemView.findViewById(R.id.T8);
        Intrinsics.checkNotNullExpressionValue(primaryView, StringDecoder.decode(""));
        childHolder.setPrimaryText((AppCompatTextView) primaryView);
        View secondaryView = itemView.findViewById(R.id.U8);
        Intrinsics.checkNotNullExpressionValue(secondaryView, StringDecoder.decode(""));
        childHolder.setSecondaryText((AppCompatTextView) secondaryView);
        View tertiaryView = itemView.findViewById(R.id.V8);
        Intrinsics.checkNotNullExpressionValue(tertiaryView, StringDecoder.decode(""));
        childHolder.setTertiaryText((AppCompatTextView) tertiaryView);
        View statusView = itemView.findViewById(R.id.W8);
        Intrinsics.checkNotNullExpressionValue(statusView, StringDecoder.decode(""));
        childHolder.setStatusText((AppCompatTextView) statusView);
        View iconOneView = itemView.findViewById(R.id.C1);
        Intrinsics.checkNotNullExpressionValue(iconOneView, StringDecoder.decode(""));
        childHolder.setIconOne((AppCompatImageView) iconOneView);
        View iconTwoView = itemView.findViewById(R.id.D1);
        Intrinsics.checkNotNullExpressionValue(iconTwoView, StringDecoder.decode(""));
        childHolder.setIconTwo((AppCompatImageView) iconTwoView);
        View iconThreeView = itemView.findViewById(R.id.E1);
        Intrinsics.checkNotNullExpressionValue(iconThreeView, StringDecoder.decode(""));
        childHolder.setIconThree((AppCompatImageView) iconThreeView);
        View iconFourView = itemView.findViewById(R.id.F1);
        Intrinsics.checkNotNullExpressionValue(iconFourView, StringDecoder.decode(""));
        childHolder.setIconFour((AppCompatImageView) iconFourView);
        View dividerOneView = itemView.findViewById(R.id.N5);
        Intrinsics.checkNotNullExpressionValue(dividerOneView, StringDecoder.decode(""));
        childHolder.setDividerOne(dividerOneView);
        View dividerTwoView = itemView.findViewById(R.id.O5);
        Intrinsics.checkNotNullExpressionValue(dividerTwoView, StringDecoder.decode(""));
        childHolder.setDividerTwo(dividerTwoView);
        View dividerThreeView = itemView.findViewById(R.id.P5);
        Intrinsics.checkNotNullExpressionValue(dividerThreeView, StringDecoder.decode(""));
        childHolder.setDividerThree(dividerThreeView);
        // The holder goes under key R.string.K, the same key the reuse check above tests.
        itemView.setTag(R.string.K, childHolder);
        convertView = itemView;
      }

      // Each level from 1 to 4 marks one more step of the indicator as selected; a recycled row starts unmarked.
      for (View step : new View[] {childHolder.getPrimaryText(), childHolder.getIconOne(), childHolder.getDividerOne(),
              childHolder.getSecondaryText(), childHolder.getIconTwo(), childHolder.getDividerTwo(), childHolder.getTertiaryText(),
              childHolder.getIconThree(), childHolder.getDividerThree(), childHolder.getStatusText(), childHolder.getIconFour()}) {
        step.setSelected(false);
      }
      // The threat level of the child at this position decides how many of the eleven views are
      // marked.
      int level = this.getChild(groupPosition, childPosition).getThreat().getLevel();
      // The nested tests act as a switch on level, and each break leaves the outer switch.
      // Example: level 2 passes the first test, fails the second, skips the inner block and falls
      // to the block that marks five views, from the first text through the second icon.
      if (level != 1) {
        if (level != 2) {
          if (level != 3) {
            if (level != 4) {
              // Level 0, a negative level or any level above 4 ends here with every view left
              // unmarked.
              break;
            }

            // Level 4 marks all eleven views, through the fourth icon.
            childHolder.getPrimaryText().setSelected(true);
            childHolder.getIconOne().setSelected(true);
            childHolder.getDividerOne().setSelected(true);
            childHolder.getSecondaryText().setSelected(true);
            childHolder.getIconTwo().setSelected(true);
            childHolder.getDividerTwo().setSelected(true);
            childHolder.getTertiaryText().setSelected(true);
            childHolder.getIconThree().setSelected(true);
            childHolder.getDividerThree().setSelected(true);
            childHolder.getStatusText().setSelected(true);
            childHolder.getIconFour().setSelected(true);
            break;
          }

          // Level 3 marks eight views, stopping after the third icon, so the third divider, the
          // status text and the fourth icon stay unmarked.
          childHolder.getPrimaryText().setSelected(true);
          childHolder.getIconOne().setSelected(true);
          childHolder.getDividerOne().setSelected(true);
          childHolder.getSecondaryText().setSelected(true);
          childHolder.getIconTwo().setSelected(true);
          childHolder.getDividerTwo().setSelected(true);
          childHolder.getTertiaryText().setSelected(true);
          childHolder.getIconThree().setSelected(true);
          break;
        }

        // Level 2 marks five views, through the second icon.
        childHolder.getPrimaryText().setSelected(true);
        childHolder.getIconOne().setSelected(true);
        childHolder.getDividerOne().setSelected(true);
        childHolder.getSecondaryText().setSelected(true);
        childHolder.getIconTwo().setSelected(true);
        break;
      }

      // Level 1 marks only the first text and the first icon.
      childHolder.getPrimaryText().setSelected(true);
      childHolder.getIconOne().setSelected(true);
      break;
    }
    // The holder keeps only the container, under key R.string.L. The rows inside it are rebuilt on
    // every call from the child's entry.
    case DEVICES: {
      DetailsHolder detailsHolder;
      if ((convertView == null ? null : convertView.getTag(R.string.L)) != null) {
        Object tag = convertView.getTag(R.string.L);
        if (tag == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        detailsHolder = (DetailsHolder) tag;
      } else {
        View itemView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.X1, parent, false);
        detailsHolder = new DetailsHolder();
        View containerView = itemView.findViewById(R.id.O0);
        if (containerView == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        detailsHolder.setDetailsContainer((LinearLayoutCompat) containerView);
        itemView.setTag(R.string.L, detailsHolder);
        convertView = itemView;
      }

      // Clearing first drops the rows from the last item this container showed; without it a
      // recycled row would keep growing by one set of rows per bind.
      detailsHolder.getDetailsContainer().removeAllViews();
      VersionedSpec.NamedEntry source = this.getChild(groupPosition, childPosition).getEntry();
      // Inflating with a null root ignores the layout's own root params, which is why addView
      // below supplies params explicitly.
      View headerView = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.Y1, null);
      TextView infoTextView = (AppCompatTextView) headerView.findViewById(R.id.Q0);
      TextView contentTextView = (AppCompatTextView) headerView.findViewById(R.id.P0);
      // The header shows the entry's name with a fixed suffix appended on one line and its host on
      // the other.
      infoTextView.setText(Intrinsics.stringPlus(source.getName(), StringDecoder.decode("")));
      contentTextView.setText(source.getHost());
      // -1 is MATCH_PARENT for the width, and the height is 60 passed through DpUtils.dp2px. One
      // params object is shared by the header and every rule row, so all of them get the same
      // size.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, DpUtils.dp2px(60.0F));
      detailsHolder.getDetailsContainer().addView(headerView, params);
      // Each rule adds one row below the header, in the order getRules returns them; an empty rule
      // list leaves only the header.
      for (DetailRow rule : source.getRules()) {
        View row = LayoutInflater.from(parent == null ? null : parent.getContext()).inflate(R.layout.Y1, null);
        TextView rowInfoTextView = (AppCompatTextView) row.findViewById(R.id.Q0);
        TextView rowContentTextView = (AppCompatTextView) row.findViewById(R.id.P0);
        rowInfoTextView.setText(rule.getLabel());
        rowContentTextView.setText(rule.getValue());
        detailsHolder.getDetailsContainer().addView(row, params);
      }
      break;
    }
    // A reused row is returned as it is, and a new one is only inflated and checked; neither path
    // writes any text or state into the row.
    case LEVELS: {
      if ((convertView == null ? null : convertView.getTag(R.string.M)) != null) {
        Object tag = convertView.getTag(R.string.M);
        if (tag == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        HeaderHolder headerHolder = (HeaderHolder) tag;
        break;
      }

      // The two looked-up views only have to exist; a layout lacking R.id.K4 or R.id.Of throws
      // NullPointerException here.
      convertView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.Z1, parent, false);
      HeaderHolder headerHolder = new HeaderHolder();
      View headerTextView = convertView.findViewById(R.id.K4);
      if (headerTextView == null) {
        throw new NullPointerException(StringDecoder.decode(""));
      }

      headerHolder.setHeaderText((AppCompatTextView) headerTextView);
      View footerTextView = convertView.findViewById(R.id.Of);
      if (footerTextView == null) {
        throw new NullPointerException(StringDecoder.decode(""));
      }

      headerHolder.setFooterText((AppCompatTextView) footerTextView);
      // Tagging under R.string.M is what lets the check above reuse this row next time.
      convertView.setTag(R.string.M, headerHolder);
      break;
    }
    // Six text views are found once and kept in a FileInfoHolder under key R.string.N. Unlike the
    // MEMORY branch, a missing view throws NullPointerException directly rather than through
    // checkNotNullExpressionValue.
    case NETWORK: {
      FileInfoHolder fileInfoHolder;
      if ((convertView == null ? null : convertView.getTag(R.string.N)) != null) {
        Object tag = convertView.getTag(R.string.N);
        if (tag == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        fileInfoHolder = (FileInfoHolder) tag;
      } else {
        View itemView = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.a2, parent, false);
        fileInfoHolder = new FileInfoHolder();
        View sizeView = itemView.findViewById(R.id.G7);
        if (sizeView == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        fileInfoHolder.setSizeText((AppCompatTextView) sizeView);
        View dateView = itemView.findViewById(R.id.K5);
        if (dateView == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        fileInfoHolder.setDateText((AppCompatTextView) dateView);
        View countView = itemView.findViewById(R.id.N0);
        if (countView == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        fileInfoHolder.setCountText((AppCompatTextView) countView);
        View pathView = itemView.findViewById(R.id.W0);
        if (pathView == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        fileInfoHolder.setPathText((AppCompatTextView) pathView);
        View typeView = itemView.findViewById(R.id.M2);
        if (typeView == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        fileInfoHolder.setTypeText((AppCompatTextView) typeView);
        View nameView = itemView.findViewById(R.id.A7);
        if (nameView == null) {
          throw new NullPointerException(StringDecoder.decode(""));
        }

        fileInfoHolder.setNameText((AppCompatTextView) nameView);
        itemView.setTag(R.string.N, fileInfoHolder);
        convertView = itemView;
      }

      // Every call overwrites all six texts from getIdentity, in the order key, secret, token,
      // endpoint, region and account, so a recycled row keeps nothing from the item it showed
      // before.
      VersionedSpec.Credentials entry = this.getChild(groupPosition, childPosition).getIdentity();
      fileInfoHolder.getSizeText().setText(entry.getKey());
      fileInfoHolder.getDateText().setText(entry.getSecret());
      fileInfoHolder.getCountText().setText(entry.getToken());
      fileInfoHolder.getPathText().setText(entry.getEndpoint());
      fileInfoHolder.getTypeText().setText(entry.getRegion());
      fileInfoHolder.getNameText().setText(entry.getAccount());
      break;
    }
    // Any other kind builds nothing and returns convertView as given, which is null when the list
    // offered no view to recycle.
    default:
      break;
    }

    return convertView;
  }

  /**
   * Returning true tells the list that getGroupId and getChildId give the same id for the same
   * item, so those ids should stay fixed for an item across calls to updateGroups.
   */
  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * The count depends on position, not on the group's own children: positions 0 to 3 report one
   * child and any other position reports none. Example: with five groups, the group at position 4
   * expands to nothing. Because at most one child is reported, the list only asks getChild for
   * childPosition 0.
   */
  @Override
  public int getChildrenCount(int groupPosition) {
    return groupPosition != 0 && groupPosition != 1 && groupPosition != 2 && groupPosition != 3 ? 0 : 1;
  }

  @Override
  public int getGroupCount() {
    return this.groups.size();
  }

  /**
   * The id comes from GroupItem.getId and not from position, so reordering the groups keeps each
   * id with its group.
   */
  @Override
  public long getGroupId(int groupPosition) {
    return this.groups.get(groupPosition).getId();
  }

  /**
   * Only rejects a null context; it reads nothing from it and keeps no reference.
   */
  public final void validateContext(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
  }

  /**
   * Holds the eleven views of a MEMORY row. Each getter throws through
   * Intrinsics.throwUninitializedPropertyAccessException if its setter has not run yet, so
   * getChildView fills every view before any getter is called.
   */
  public static final class ChildHolder {
    public AppCompatTextView primaryText;
    public AppCompatTextView secondaryText;
    public AppCompatTextView tertiaryText;
    public AppCompatTextView statusText;
    public AppCompatImageView iconOne;
    public AppCompatImageView iconTwo;
    public AppCompatImageView iconThree;
    public AppCompatImageView iconFour;
    public View dividerOne;
    public View dividerTwo;
    public View dividerThree;

    public final AppCompatImageView getIconOne() {
      AppCompatImageView iconOne = this.iconOne;
      if (iconOne == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        iconOne = null;
      }

      return iconOne;
    }

    /**
     * Each setter rejects null up front, so a view field is either still unset or holds a non-null
     * view; it is never set back to null.
     */
    public final void setIconOne(AppCompatImageView iconOne) {
      Intrinsics.checkNotNullParameter(iconOne, StringDecoder.decode(""));
      this.iconOne = iconOne;
    }

    public final AppCompatImageView getIconTwo() {
      AppCompatImageView iconTwo = this.iconTwo;
      if (iconTwo == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        iconTwo = null;
      }

      return iconTwo;
    }

    public final void setIconTwo(AppCompatImageView iconTwo) {
      Intrinsics.checkNotNullParameter(iconTwo, StringDecoder.decode(""));
      this.iconTwo = iconTwo;
    }

    public final AppCompatImageView getIconThree() {
      AppCompatImageView iconThree = this.iconThree;
      if (iconThree == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        iconThree = null;
      }

      return iconThree;
    }

    public final void setIconThree(AppCompatImageView iconThree) {
      Intrinsics.checkNotNullParameter(iconThree, StringDecoder.decode(""));
      this.iconThree = iconThree;
    }

    public final AppCompatImageView getIconFour() {
      AppCompatImageView iconFour = this.iconFour;
      if (iconFour == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        iconFour = null;
      }

      return iconFour;
    }

    public final void setIconFour(AppCompatImageView iconFour) {
      Intrinsics.checkNotNullParameter(iconFour, StringDecoder.decode(""));
      this.iconFour = iconFour;
    }

    public final View getDividerOne() {
      View dividerOne = this.dividerOne;
      if (dividerOne == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        dividerOne = null;
      }

      return dividerOne;
    }

    public final void setDividerOne(View dividerOne) {
      Intrinsics.checkNotNullParameter(dividerOne, StringDecoder.decode(""));
      this.dividerOne = dividerOne;
    }

    public final View getDividerTwo() {
      View dividerTwo = this.dividerTwo;
      if (dividerTwo == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        dividerTwo = null;
      }

      return dividerTwo;
    }

    public final void setDividerTwo(View dividerTwo) {
      Intrinsics.checkNotNullParameter(dividerTwo, StringDecoder.decode(""));
      this.dividerTwo = dividerTwo;
    }

    public final View getDividerThree() {
      View dividerThree = this.dividerThree;
      if (dividerThree == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        dividerThree = null;
      }

      return dividerThree;
    }

    public final void setDividerThree(View dividerThree) {
      Intrinsics.checkNotNullParameter(dividerThree, StringDecoder.decode(""));
      this.dividerThree = dividerThree;
    }

    public final AppCompatTextView getPrimaryText() {
      AppCompatTextView primaryText = this.primaryText;
      if (primaryText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        primaryText = null;
      }

      return primaryText;
    }

    public final void setPrimaryText(AppCompatTextView primaryText) {
      Intrinsics.checkNotNullParameter(primaryText, StringDecoder.decode(""));
      this.primaryText = primaryText;
    }

    public final AppCompatTextView getSecondaryText() {
      AppCompatTextView secondaryText = this.secondaryText;
      if (secondaryText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        secondaryText = null;
      }

      return secondaryText;
    }

    public final void setSecondaryText(AppCompatTextView secondaryText) {
      Intrinsics.checkNotNullParameter(secondaryText, StringDecoder.decode(""));
      this.secondaryText = secondaryText;
    }

    public final AppCompatTextView getTertiaryText() {
      AppCompatTextView tertiaryText = this.tertiaryText;
      if (tertiaryText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        tertiaryText = null;
      }

      return tertiaryText;
    }

    public final void setTertiaryText(AppCompatTextView tertiaryText) {
      Intrinsics.checkNotNullParameter(tertiaryText, StringDecoder.decode(""));
      this.tertiaryText = tertiaryText;
    }

    public final AppCompatTextView getStatusText() {
      AppCompatTextView statusText = this.statusText;
      if (statusText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        statusText = null;
      }

      return statusText;
    }

    public final void setStatusText(AppCompatTextView statusText) {
      Intrinsics.checkNotNullParameter(statusText, StringDecoder.decode(""));
      this.statusText = statusText;
    }
  }

  /**
   * Keeps only the container of a DEVICES row; getDetailsContainer throws until
   * setDetailsContainer has stored a non-null container.
   */
  public static final class DetailsHolder {
    public LinearLayoutCompat detailsContainer;

    public final LinearLayoutCompat getDetailsContainer() {
      LinearLayoutCompat detailsContainer = this.detailsContainer;
      if (detailsContainer == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        detailsContainer = null;
      }

      return detailsContainer;
    }

    public final void setDetailsContainer(LinearLayoutCompat detailsContainer) {
      Intrinsics.checkNotNullParameter(detailsContainer, StringDecoder.decode(""));
      this.detailsContainer = detailsContainer;
    }
  }

  /**
   * Keeps the title view of a group row. That one view carries both the text and the left icon,
   * and getTitle throws until setTitle has run.
   */
  public static final class GroupHolder {
    public AppCompatTextView title;

    public final AppCompatTextView getTitle() {
      AppCompatTextView title = this.title;
      if (title == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        title = null;
      }

      return title;
    }

    public final void setTitle(AppCompatTextView title) {
      Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
      this.title = title;
    }
  }

  /** Only checks the views it is given; it keeps no reference to them. */
  public static final class HeaderHolder {
    /**
     * Called once for each newly inflated LEVELS row, only for its null check.
     */
    public final void setHeaderText(AppCompatTextView headerText) {
      Intrinsics.checkNotNullParameter(headerText, StringDecoder.decode(""));
    }

    public final void setFooterText(AppCompatTextView footerText) {
      Intrinsics.checkNotNullParameter(footerText, StringDecoder.decode(""));
    }
  }

  /**
   * Keeps the six text views of a NETWORK row. As in the other holders, a getter throws until its
   * setter has stored a non-null view, and getChildView fills all six before reading any of them.
   */
  public static final class FileInfoHolder {
    public AppCompatTextView sizeText;
    public AppCompatTextView dateText;
    public AppCompatTextView countText;
    public AppCompatTextView pathText;
    public AppCompatTextView typeText;
    public AppCompatTextView nameText;

    public final AppCompatTextView getSizeText() {
      AppCompatTextView sizeText = this.sizeText;
      if (sizeText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        sizeText = null;
      }

      return sizeText;
    }

    public final void setSizeText(AppCompatTextView sizeText) {
      Intrinsics.checkNotNullParameter(sizeText, StringDecoder.decode(""));
      this.sizeText = sizeText;
    }

    public final AppCompatTextView getDateText() {
      AppCompatTextView dateText = this.dateText;
      if (dateText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        dateText = null;
      }

      return dateText;
    }

    public final void setDateText(AppCompatTextView dateText) {
      Intrinsics.checkNotNullParameter(dateText, StringDecoder.decode(""));
      this.dateText = dateText;
    }

    public final AppCompatTextView getCountText() {
      AppCompatTextView countText = this.countText;
      if (countText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        countText = null;
      }

      return countText;
    }

    public final void setCountText(AppCompatTextView countText) {
      Intrinsics.checkNotNullParameter(countText, StringDecoder.decode(""));
      this.countText = countText;
    }

    public final AppCompatTextView getPathText() {
      AppCompatTextView pathText = this.pathText;
      if (pathText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        pathText = null;
      }

      return pathText;
    }

    public final void setPathText(AppCompatTextView pathText) {
      Intrinsics.checkNotNullParameter(pathText, StringDecoder.decode(""));
      this.pathText = pathText;
    }

    public final AppCompatTextView getTypeText() {
      AppCompatTextView typeText = this.typeText;
      if (typeText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        typeText = null;
      }

      return typeText;
    }

    public final void setTypeText(AppCompatTextView typeText) {
      Intrinsics.checkNotNullParameter(typeText, StringDecoder.decode(""));
      this.typeText = typeText;
    }

    public final AppCompatTextView getNameText() {
      AppCompatTextView nameText = this.nameText;
      if (nameText == null) {
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        nameText = null;
      }

      return nameText;
    }

    public final void setNameText(AppCompatTextView nameText) {
      Intrinsics.checkNotNullParameter(nameText, StringDecoder.decode(""));
      this.nameText = nameText;
    }
  }
}
