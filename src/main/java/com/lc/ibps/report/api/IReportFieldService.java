/*
 * Endpoints for report fields under /report/field: the shared list, remove and save, plus a single
 * lookup by id.
 */
package com.lc.ibps.report.api;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.report.persistence.entity.ReportFieldPo;

/**
 * <pre> 
 * 描述：【报表字段】服务接口
 * </pre>
 */
@RequestMapping("/report/field")
@ResponseBody
public interface IReportFieldService extends IGenericService<ReportFieldPo> {
	/**
	 * The test expects data to be null once the id has been removed.
	 */
	@GetMapping("/get")
	APIResult<ReportFieldPo> get(String id);
}
