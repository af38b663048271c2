package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface CategoryProductListDao {

    @Insert
    long insert(CategoryProductRowModel product);

    @Update
    void update(CategoryProductRowModel product);

    @Delete
    void delete(CategoryProductRowModel product);

    @Insert
    void insertList(final CategoryProductRowModel... cat);

    @Update
    void updateList(final CategoryProductRowModel... catProduct);

    @Delete
    void deleteList(final CategoryProductRowModel... catProduct);

    /**
     * Removes every product row with this categoryId in one statement. The matching categoryList
     * row is left in place.
     */
    @Query("DELETE FROM categoryProductList WHERE categoryId =:categoryId") // delete all products of the given category
    void deleteProductList(final int categoryId);

    @Query("SELECT * FROM categoryProductList WHERE id =:id") // detail
    CategoryProductRowModel getDetail(final String id);

    /**
     * The price is read as text. The result is null when no product has this id.
     */
    @Query("SELECT price FROM categoryProductList WHERE id =:id")
    String getPrice(final String id);

    @Query("SELECT id FROM categoryProductList WHERE categoryId =:categoryId")   // getIdListByCatId
    List<String> getIdList(final int categoryId);

    /**
     * There is no COLLATE NOCASE here, unlike getNameExistCount, so the count can find a name that
     * this lookup misses.
     */
    @Query("SELECT * FROM categoryProductList WHERE name =:name")
    CategoryProductRowModel getDetailByName(final String name);

    @Query("SELECT COUNT(name) FROM categoryProductList WHERE name =:name COLLATE NOCASE ") // COUNT name if exist or not
    int getNameExistCount(String name);

    @Query("SELECT * FROM categoryProductList ORDER BY name COLLATE NOCASE ") // Get all by alphabet order
    List<CategoryProductRowModel> getAll();

    /**
     * SQLite reads "LIMIT a, b" as offset a, then count b. So from is the number of rows skipped:
     * from 20 with limit 10 returns rows 21 to 30.
     */
    @Query("SELECT * FROM categoryProductList ORDER BY name COLLATE NOCASE LIMIT :from , :limit") // get list with paging
    List<CategoryProductRowModel> getAllWithPaging(final int from, final int limit);

    /**
     * Same offset-then-count order as the unfiltered paging query, limited to one categoryId.
     */
    @Query("SELECT * FROM categoryProductList WHERE categoryId =:categoryId ORDER BY name COLLATE NOCASE LIMIT :from , :limit") // get list of products for given category (Paging)
    List<CategoryProductRowModel> getAllWithPaging(final int categoryId,final int from, final int limit);

    /**
     * search is used as a raw LIKE pattern, so callers supply their own % wildcards. This order
     * has no COLLATE NOCASE, unlike the other lists.
     */
    @Query("SELECT * FROM categoryProductList WHERE name LIKE :search ORDER BY name ") // get list of products whose name matches the search pattern
    List<CategoryProductRowModel> getAllSearch(final String search);

    @Query("SELECT COUNT(*) FROM categoryProductList") // get count of all items
    int getTotalCount();

    @Query("SELECT COUNT(*) FROM categoryProductList WHERE categoryId =:categoryId ") // count of products of given category
    int getTotalCount(final int categoryId);

    @Query("SELECT COUNT(*) FROM categoryProductList WHERE name LIKE :search ") // count of products matching the search pattern
    int getTotalCount(final String search);

    /*
     * ORDER BY rank -> items matching search1 are shown first, then items matching only search
     * INNER JOIN : keeps only products whose category has categoryList.isEnable = 1
    */
    @Query("SELECT 1 as rank,categoryProductList.* FROM categoryProductList INNER JOIN categoryList ON categoryProductList.categoryId = categoryList.catId WHERE categoryList.isEnable =1 AND categoryProductList.name LIKE :search1 union all SELECT 2 as rank,categoryProductList.* FROM categoryProductList INNER JOIN categoryList ON categoryProductList.categoryId = categoryList.catId WHERE categoryList.isEnable =1 AND categoryProductList.name NOT LIKE :search1 AND categoryProductList.name LIKE :search ORDER BY rank,categoryProductList.name LIMIT 7")
    List<CategoryProductRowModel> getSearch(final String search1,final String search); // product list on search (like), at most 7 matching items


}
