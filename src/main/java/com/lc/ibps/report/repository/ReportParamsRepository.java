/*
 * Repository for the IBPS_REPORT_PARAMS table that wraps its rows in ReportParams domain objects;
 * all queries come from AbstractRepository.
 */
package com.lc.ibps.report.repository;

import org.springframework.stereotype.Repository;

import com.lc.ibps.report.domain.ReportParams;
import com.lc.ibps.report.persistence.entity.ReportParamsPo;

/**
 * <pre> 
 * 描述：【报表参数】仓库
 * </pre>
 */
@Repository
public class ReportParamsRepository extends AbstractRepository<ReportParamsPo, ReportParams> {
	public ReportParamsRepository() {
		super(ReportParamsPo.class, "IBPS_REPORT_PARAMS");
	}

	@Override
	public ReportParams newInstance(ReportParamsPo po) {
		return new ReportParams(this, po);
	}
}
