/*
 * Carries one page of a paged result: the list of items of element type T, the total item count,
 * the page count, the current page and the page size. Every value is set from outside. Nothing
 * here derives pageCount from dataCount and PageSize or checks that data fits the page size.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;
import java.util.List;

public class PageResponse<T> implements Serializable {
    private int dataCount;
    private List<T> data;
    private int pageCount;
    private int page;
    /**
     * The field is capitalized, but its accessors are getPageSize and setPageSize, so JavaBeans
     * tools see a property named pageSize.
     */
    private int PageSize;

    public List<T> getData() {
        return data;
    }

    public int getDataCount() {
        return dataCount;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
