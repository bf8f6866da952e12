/*
 * Reads the teams section of application.conf once, when the class is built. It answers which
 * teams list a user among their flowAdmins, and which nets a team lists.
 */
package com.metastay.resourceconnector.domainlogic

import com.typesafe.config.{Config, ConfigFactory}
import scala.jdk.CollectionConverters._

/**
 * The teams, their flow admins and their nets, from the teams section of application.conf.
 */
class FlowConnectorDomainLogic {

  private val teams: Config = ConfigFactory.load(getClass.getClassLoader).getConfig("teams")

  private def teamCodes: List[String] = teams.root.keySet.asScala.toList.sorted

  private def list(teamCode: String, key: String): List[String] = {
    // Quoting the team code keeps a code that contains dots as one key.
    val path = s""""$teamCode".$key"""
    // An absent key gives Nil.
    if (teams.hasPath(path)) teams.getStringList(path).asScala.toList else Nil
  }

  def getTeamListForFlowAdmin(userName: String): List[String] =
    teamCodes.filter(teamCode => list(teamCode, "flowAdmins").contains(userName))

  def getNetNameListForTeam(teamCode: String): List[String] = list(teamCode, "nets")
}
