/*
 * Domain wrapper for a report parameter row; it has no behavior beyond the inherited save and
 * delete by id.
 */
package com.lc.ibps.report.domain;

import com.lc.ibps.report.persistence.entity.ReportParamsPo;
import com.lc.ibps.report.repository.ReportParamsRepository;

/**
 * <pre> 
 * 描述：【报表参数】领域对象
 * </pre>
 */
public class ReportParams extends AbstractDomain<ReportParamsPo> {
	public ReportParams(ReportParamsRepository repository, ReportParamsPo po) {
		super(repository, po);
	}
}
