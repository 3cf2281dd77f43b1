-- Sample data: car R reaches FTA case F directly and through G (no name); F's representation FR
-- points to constraint C, which points to P1's instance I1. F2: another role; F3: outside R.
INSERT INTO select_data VALUES ('R', 'name', 'Car'), ('P1', 'name', 'Bracket'), ('P2', 'name', 'Bolt'),
  ('F', 'name', 'Bracket FTA'), ('I1', 'attribute[PLMInstance.PLM_ExternalID]', 'Bracket.1'),
  ('I2', 'attribute[PLMInstance.PLM_ExternalID]', 'Bolt.1'), ('I3', 'attribute[PLMInstance.PLM_ExternalID]', 'FTA.1'),
  ('I4', 'attribute[PLMInstance.PLM_ExternalID]', 'Studies.1'), ('I5', 'attribute[PLMInstance.PLM_ExternalID]', 'FTA.2');
INSERT INTO instance VALUES ('I1', 'VPMInstance', 'R', 'P1'), ('I2', 'VPMInstance', 'R', 'P2'),
  ('I3', 'VPMInstance', 'R', 'F'), ('I4', 'VPMInstance', 'R', 'G'), ('I5', 'VPMInstance', 'G', 'F'),
  ('RI', 'VPMRepInstance', 'F', 'FR'), ('I6', 'VPMInstance', 'R', 'F2'), ('RI2', 'VPMRepInstance', 'F2', 'FR2'),
  ('RI3', 'VPMRepInstance', 'F3', 'FR3');
INSERT INTO sr_link VALUES ('C', 166, 'I1'), ('FR', 172, 'C'), ('FR2', 170, 'C'), ('FR3', 172, 'C');
