/*
 * Helpers that translate between the HTTP API objects and the query layer. getQueryFilter turns an
 * APIRequest into a QueryFilter for AbstractRepository.query. getAPIPageList unwraps the PageList
 * returned by that query into an APIPageList. setExceptionResult rewrites an APIResult for a
 * failure.
 */
package com.lc.ibps.cloud.provider;

import java.util.List;

import com.lc.ibps.api.base.query.PageList;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

/**
 * <pre> 
 * 描述：服务实现基类
 * </pre>
 */
public class GenericProvider {
	/** 列名参数（如NAME_）成为相等条件，其它参数留给服务自己处理 */
	protected QueryFilter getQueryFilter(APIRequest request) {
		QueryFilter queryFilter = new QueryFilter();
		queryFilter.setPage(request.getPage());
		queryFilter.setLimit(request.getLimit());
		// Only whole keys made of capitals and underscores and ending in "_" match; NAME_=viewed
		// adds "AND NAME_ = ?" with value "viewed", while a key like reportType is skipped.
		request.getParameters().forEach((key, value) -> {
			if (key.matches("[A-Z_]+_")) {
				queryFilter.addFilterWithRealValue(key, value, value, QueryOP.EQUAL);
			}
		});
		return queryFilter;
	}

	protected <T> APIPageList<T> getAPIPageList(List<T> list) {
		APIPageList<T> apiPageList = new APIPageList<T>();
		apiPageList.setDataResult(list);
		// The list must be a PageList, as AbstractRepository.query returns; any other List makes
		// this cast throw ClassCastException.
		apiPageList.setTotalCount(((PageList<T>) list).getTotalCount());
		return apiPageList;
	}

	protected void setExceptionResult(APIResult<?> result, int state, String message, Exception e) {
		result.setState(state);
		result.setMessage(message);
		// The exception's own message becomes cause, so a caller can read the failure text, e.g.
		// the missing folder path.
		result.setCause(e.getMessage());
	}
}
