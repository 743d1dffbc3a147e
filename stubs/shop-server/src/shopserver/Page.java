package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list, from the request's nowPage and pageShow (first page 1).
 */
final class Page<T> {

    final int nowPage;
    final int pageShow;
    final int totalNum;
    final int totalPage;
    final List<T> items;

    Page(List<T> all, int nowPage, int pageShow) {
        this.pageShow = pageShow <= 0 ? 10 : pageShow;
        this.nowPage = nowPage <= 0 ? 1 : nowPage;
        this.totalNum = all.size();
        this.totalPage = (totalNum + this.pageShow - 1) / this.pageShow;
        int from = Math.min((this.nowPage - 1) * this.pageShow, totalNum);
        int to = Math.min(from + this.pageShow, totalNum);
        this.items = new ArrayList<>(all.subList(from, to));
    }

    static <T> Page<T> of(List<T> all, Req r) {
        return new Page<>(all, r.i("nowPage", 1), r.i("pageShow", 10));
    }

    /** The paging numbers as the app's BaseWebModel reads them. */
    JsonObject wm() {
        return Json.o("nowPage", nowPage, "pageShow", pageShow, "totalNum", totalNum, "totalPage", totalPage,
                "fromNum", (nowPage - 1) * pageShow);
    }

    /** A pager object: results plus the paging numbers. */
    JsonObject pager(JsonArray results) {
        JsonObject p = wm();
        p.add("results", results);
        return p;
    }
}
