/*
 * Serves the two slow-lane reader actions. One counts pending slow-lane requests per team and net
 * for the logged-in flow admin. The other returns the ordered request queue for one team and net.
 * The summary first expands the user's teams into team/net pairs, then runs one count query per
 * pair.
 */
package internalapi.reader.slowlane

import com.iteration3.Smile
import com.iteration3.smile.kplay.action.AuthSpi
import com.metastay.internaldb.slowlanerequest.SlowLaneRequestQuery
import com.metastay.resourceconnector.domainlogic.FlowConnectorDomainLogic
import javax.inject.Inject
import javax.inject.Singleton
import play.api.mvc.ControllerComponents

@Singleton
class SlowLaneWebReaderCode @Inject()(cc: ControllerComponents) extends SlowLaneWebReaderTrait(cc) {

  // Teams without any net get a single entry with no net name
  private def getTeamCodeNetNameMap(loggedInUserName: String): List[(String, Option[String])] = {
    // Looks up the team list once, then the nets once per team, so a user with N teams causes N+1
    // domain-logic lookups.
    val teamListForUser: List[String] = Smile.grab[FlowConnectorDomainLogic].getTeamListForFlowAdmin(loggedInUserName)
    val teamNetListMapList: List[(String, List[String])] = teamListForUser.map(teamCode =>
      teamCode -> Smile.grab[FlowConnectorDomainLogic].getNetNameListForTeam(teamCode)
    )
    teamNetListMapList.flatMap { case (teamCode, netNameList) =>
      if (netNameList == Nil)
        List(teamCode -> None)
      else
        netNameList.map(netName => teamCode -> Some(netName))
    }
  }

  override def getSlowLaneSummary = GetSlowLaneSummaryView {
    request =>
      // Requires an authenticated user: .get throws when getAuthenticatedUser returns None.
      val loggedInUserName: String = Smile.grab[AuthSpi].getAuthenticatedUser(request).get
      val teamCodeNetNameMap: List[(String, Option[String])] = getTeamCodeNetNameMap(loggedInUserName)
      teamCodeNetNameMap.flatMap { case (teamCode, netNameOption) =>
        // A None net name yields no entry, so teams without nets never appear here. For example,
        // team T with nets A (3 pending) and B (0 pending) produces only (T, A, 3).
        netNameOption.map(netName =>
          netName -> SlowLaneRequestQuery.apply.teamCode.is(teamCode).netName.is(netName).count
        ).filter(netNameCount => netNameCount._2 > 0).map { case (netName, slowLaneCount) =>
          GetSlowLaneSummaryView.Output(
            teamCode,
            netName,
            slowLaneCount.toInt)
        }
      }
  }

  override def getSlowLaneQ = GetSlowLaneQView {
    request =>
      import request.body
      // Returns at most 1000 rows, highest priority first and oldest requestedTime first within a
      // priority. Missing team or net names are shown as "-".
      SlowLaneRequestQuery.apply.
        teamCode.is(body.teamCode).
        netName.is(body.netName).
        priority.desc.
        requestedTime.asc.limit(1000).lazyFind map { row =>
        com.metastay.internaldata.data.SlowLaneRequest(
          row.fqFlowName,
          row.teamCode.getOrElse("-"),
          row.netName.getOrElse("-"),
          row.cid,
          row.initDocument.toJson,
          row.priority,
          row.requestedTime,
          row.source)
      } toList
  }
}
