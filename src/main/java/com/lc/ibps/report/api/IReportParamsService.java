/*
 * Endpoints for report parameters under /report/params: the shared list, remove and save, plus a
 * single lookup by id.
 */
package com.lc.ibps.report.api;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.report.persistence.entity.ReportParamsPo;

/**
 * <pre> 
 * 描述：【报表参数】服务接口
 * </pre>
 */
@RequestMapping("/report/params")
@ResponseBody
public interface IReportParamsService extends IGenericService<ReportParamsPo> {
	/**
	 * The test expects data to be null once the id has been removed.
	 */
	@GetMapping("/get")
	APIResult<ReportParamsPo> get(String id);
}
