package team.opay.swarmfoundation.data

import team.opay.KeepNoProguard

/** A provider of app, build or user data that other modules look up as a service. */
interface IDataGenerator : KeepNoProguard
