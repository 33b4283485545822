/*
 * Declares the query, batch-remove and save endpoints shared by the report def, field and params
 * interfaces. P is the entity type of each, and the paths sit under each sub-interface's
 * /report/... prefix.
 */
package com.lc.ibps.report.api;

import org.springframework.web.bind.annotation.PostMapping;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

/**
 * <pre> 
 * 描述：报表服务的共同接口：列表、批量删除、保存
 * </pre>
 */
public interface IGenericService<P> {
	@PostMapping("/query")
	APIResult<APIPageList<P>> query(APIRequest request);

	@PostMapping("/remove")
	APIResult<Void> remove(String[] ids);

	@PostMapping("/save")
	APIResult<Void> save(P po);
}
