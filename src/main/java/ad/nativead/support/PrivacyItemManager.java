/*
 * PrivacyItemManager keeps a list of scan items, one per default entry with its index as id, and a
 * persisted, ordered list of those ids. Each call to refreshItems takes a few ids from the front
 * of the stored list and marks the matching items as checked. loadRandomIds then drops the ids
 * already shown, or reshuffles the full list once too few remain. selectedIds holds the current
 * pick between these calls, and checkedItems holds the checked items.
 */
package ad.nativead.support;

import android.text.TextUtils;
import android.util.SparseArray;

import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel;
import com.quatatec.cleanking.utils.NumberUtils;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PrivacyItemManager {
    public final String[] defaultItems = {
    };

    //全部条目的ID
    public List<String> itemIds = new ArrayList<>(defaultItems.length);
    //检测结果
    public List<ScanTextItemModel> items = new ArrayList<>(defaultItems.length);
    //使用中的项目
    public String[] selectedIds;
    //检测中的项目
    public ArrayList<ScanTextItemModel> checkedItems = new ArrayList<>();
    public static PrivacyItemManager instance;

    public PrivacyItemManager() {
        // initItems must fill itemIds before it can shuffle and persist them on first use.
        initItems();
    }

    public static PrivacyItemManager getInstance() {
        if (instance == null) {
            instance = new PrivacyItemManager();
        }
        return instance;
    }

    public void loadRandomIds() {
        // For example, with 2 selected ids and 5 stored ones, ids 2 to 4 are kept, so the next
        // pick starts with ids not yet shown.
        String[] ids = PreferenceUtil.getPrivacyItemRandomIds().split(StringLookup.decode(new byte[]{(byte) ((char) (-105))}, new byte[]{}));
        // When nothing has been picked since the last load, the stored order stays as it is.
        if (selectedIds != null && selectedIds.length > 0) {
            int size = selectedIds.length;
            //当前没有更多的ids可取
            if (ids.length <= size) {
                shuffleAndSave();
            } else {
                //不用刷新，加载新的
                String[] newids = new String[ids.length - size];
                System.arraycopy(ids, size, newids, 0, newids.length);
                List<String> idList = new ArrayList<>(Arrays.asList(newids));
                saveItemIds(idList);
            }
            //重置需要重新加载
            selectedIds = null;
            //设置加载前的状态为未选中
            checkedItems.clear();
        }
    }

    public final List<ScanTextItemModel> markChecked(String[] selectedIds) {
        checkedItems.clear();
        SparseArray<String> array = new SparseArray<>(selectedIds.length);
        for (String selectedId : selectedIds) {
            // Each id must parse as an int, or parseInt throws NumberFormatException. Duplicate
            // ids collapse into one key.
            array.put(Integer.parseInt(selectedId), selectedId);
        }
        for (ScanTextItemModel item : items) {
            String result = array.get(item.id);
            // An item counts as checked when its id has a non-empty value in the array.
            item.checked = !TextUtils.isEmpty(result);
            if (!TextUtils.isEmpty(result)) {
                checkedItems.add(item);
            }
        }
        return items;
    }

    public final void shuffleAndSave() {
        //打乱顺序
        Collections.shuffle(itemIds);
        //持久化
        saveItemIds(itemIds);
    }

    public final String[] pickRandomIds() {
        String[] ids = PreferenceUtil.getPrivacyItemRandomIds().split(StringLookup.decode(new byte[]{(byte) ((char) (-2))}, new byte[]{}));
        // The count is random, so each refresh may show a different number of items.
        int pickCount = NumberUtils.mathRandomInt(1, 3);
        //随机决定作为当前页ids的数量
        String[] pickIds = new String[pickCount];
        //持久化缓存的ids大于返回的ids
        if (pickCount < ids.length) {
            // For example, with a count of 2 and 5 stored ids, the first two are returned.
            System.arraycopy(ids, 0, pickIds, 0, pickCount);
        } else {
            //数量不小于缓存时直接返回所有的ids
            pickIds = ids;
        }
        return pickIds;
    }

    /**
     * 获取已选中的检测项目
     */
    public ArrayList<ScanTextItemModel> getCheckedItems() {
        return checkedItems;
    }

    //产生一个新的检测结果
    public List<ScanTextItemModel> refreshItems() {
        //如果没有缓存ID则获取新的
        String[] randomIds = selectedIds != null ? selectedIds : pickRandomIds();
        //备份一份
        selectedIds = randomIds;
        return markChecked(randomIds);
    }

    public final void initItems() {
        int i = 0;
        for (String item : defaultItems) {
            ScanTextItemModel model = new ScanTextItemModel();
            // The id equals the item's position, which keeps items and itemIds aligned with the
            // numeric ids parsed in markChecked.
            model.id = i;
            model.text = item;
            items.add(model);
            itemIds.add(String.valueOf(i));
            i++;
        }
        //第一次，随机生成条目
        if (TextUtils.isEmpty(PreferenceUtil.getPrivacyItemRandomIds())) {
            shuffleAndSave();
        }
    }

    public final void saveItemIds(List<String> idList) {
        StringBuilder builder = new StringBuilder();
        for (String s : idList) {
            builder.append(s);
            // A separator is appended after every id, so the joined string ends with one extra
            // separator.
            builder.append(StringLookup.decode(new byte[]{(byte) ((char) (-48))}, new byte[]{(byte) ((char) (-4)), (byte) ((char) (13))}));
        }
        //去掉末尾的分隔符
        if (builder.length() > 0) {
            builder.delete(builder.length() - 1, builder.length());
        }
        String ids = builder.toString();
        PreferenceUtil.savePrivacyItemRandomIds(ids);
    }
}
