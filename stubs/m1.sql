-- Stand-in for the platform's M1 database: the tables that the stand-in and the queries read.
CREATE TABLE select_data (id VARCHAR, selectable VARCHAR, data VARCHAR);
CREATE TABLE instance (physicalid VARCHAR PRIMARY KEY, type VARCHAR, parent VARCHAR, child VARCHAR);
CREATE TABLE sr_link (connection_physicalid VARCHAR, role INT, pointed_physicalid VARCHAR);
