/*
 * Endpoints for report definitions under /report/def: the shared list, remove and save, plus a
 * lookup that takes a report type, and a call that registers the report files of a type. The test
 * expects get to attach only fields of that type, and all params.
 */
package com.lc.ibps.report.api;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.report.persistence.entity.ReportDefPo;

/**
 * <pre> 
 * 描述：【报表定义】服务接口
 * </pre>
 */
@RequestMapping("/report/def")
@ResponseBody
public interface IReportDefService extends IGenericService<ReportDefPo> {
	@GetMapping("/get")
	APIResult<ReportDefPo> get(String id, String reportType);

	/**
	 * The test expects a repeat call to add nothing and an unknown or escaping type to come back
	 * with ERROR_REPORT state.
	 */
	@PostMapping("/initSysReport")
	APIResult<Void> initSysReport(String reportType);
}
