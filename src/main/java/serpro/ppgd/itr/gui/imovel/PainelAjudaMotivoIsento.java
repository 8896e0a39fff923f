/*
 * Builds a help panel that shows a fixed HTML text, with lettered reasons A to E for immunity or
 * exemption, above a close button. The text sits in a white, line-bordered inner panel. The outer
 * GridBagLayout stacks that inner panel and the button in one column. Closing works through the
 * enclosing JDialog, so the panel has to be shown inside one.
 */
package serpro.ppgd.itr.gui.imovel;

public class PainelAjudaMotivoIsento extends javax.swing.JPanel {

        private javax.swing.JButton closeButton;
        private javax.swing.JPanel textPanel;
        private javax.swing.JLabel textLabel;

        public PainelAjudaMotivoIsento() {

                textPanel = new javax.swing.JPanel();
                textLabel = new javax.swing.JLabel();
                closeButton = new javax.swing.JButton();

                this.setBackground(new java.awt.Color(240, 245, 240));
                this.setLayout(new java.awt.GridBagLayout());
                textPanel.setBackground(new java.awt.Color(255, 255, 255));
                textPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
                textPanel.setLayout(new java.awt.GridBagLayout());

                // Style 0 is Font.PLAIN, at 11 points.
                textLabel.setFont(new java.awt.Font("Arial", 0, 11));
                // The html wrapper makes the label render its text as HTML, so each br tag becomes
                // a line break between the lettered items.
                textLabel.setText("<html>A) Imune por ser pequena gleba rural (imóvel com área igual ou inferior a 100 ha, se localizado na Amazônia Ocidental ou no Pantanal; a 50 ha, se no Polígono das Secas ou na Amazônia Oriental; e a 30 ha, se em qualquer outro município), que o proprietário explora, vedado arrendamento, comodato ou parceria, e ele não possui qualquer outro imóvel rural ou urbano;<br><br>B) Isento por ser parte de um conjunto de imóveis de um mesmo proprietário, cuja soma das áreas não ultrapassa os limites da pequena gleba rural, que os explora, só ou com sua família, admitida ajuda eventual de terceiros e vedado arrendamento, comodato ou parceria, e ele não possui qualquer imóvel urbano;<br><br>C) Isento por estar compreendido em programa oficial de reforma agrária, caracterizado pelas autoridades competentes como assentamento, cuja fração ideal por família assentada não ultrapassa os limites da pequena gleba rural, com titulação em nome coletivo, explorado por associação ou cooperativa de produção, vedado arrendamento, comodato ou parceria, e nenhum assentado seja possuidor,individual ou coletivamente, de qualquer outro imóvel rural ou urbano;<br><br>D) Imune por ser pertencente à União, a estado, ao Distrito Federal ou a município; a autarquia ou fundação instituída e mantida pelo Poder Público, desde que vinculado às suas finalidades essenciais ou às delas decorrentes; e a instituição de educação e de assistência social, sem fins lucrativos, desde que vinculado às suas finalidades essenciais, atendidos os requisitos da lei;<br><br>E) Isento por ter a área total reconhecida como ocupada por remanescentes de comunidades de quilombos, estar sob a ocupação direta e ser explorado, individual ou coletivamente, por seus membros.</html>");
                // TOP alignment keeps the text at the top of the label when the layout gives it
                // more height than it needs.
                textLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                // ipadx adds 400 pixels to the label's width on top of its preferred size. The
                // insets leave a 13-pixel margin between the text and the border on every side.
                gridBagConstraints.ipadx = 400;
                gridBagConstraints.insets = new java.awt.Insets(13, 13,13 ,13);
                textPanel.add(textLabel, gridBagConstraints);

                // With default constraints, gridx and gridy are relative, so the first component
                // added lands at column 0, row 0 of the outer layout. The 1-pixel padding and
                // insets leave a thin margin around the border.
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.ipadx = 1;

                gridBagConstraints.ipady = 1;
                gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
                this.add(textPanel, gridBagConstraints);

                closeButton.setText("Fechar");
                closeButton.setPreferredSize(new java.awt.Dimension(83, 27));
                closeButton.addActionListener(new AjudaMotivoIsentoListener(this));

                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 1;
                // The button goes in row 1, below the text. gridwidth 2 spans two columns, though
                // only column 0 holds anything. With no fill and the SOUTH anchor, the button
                // keeps its 83 by 27 preferred size plus 30 pixels of ipadx and sits at the bottom
                // centre of its cell, with 10-pixel gaps above and below.
                gridBagConstraints.gridwidth = 2;
                gridBagConstraints.ipadx = 30;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
                gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 0);
                this.add(closeButton, gridBagConstraints);

        }

        // Closes the enclosing dialog by sending it a window-closing event.
        void closeButtonActionPerformed(java.awt.event.ActionEvent actionEvent) {
                ((javax.swing.JDialog) javax.swing.SwingUtilities.getRoot(this))
                        .dispatchEvent(new java.awt.event.WindowEvent((java.awt.Window) javax.swing.SwingUtilities.getRoot(this), java.awt.event.WindowEvent.WINDOW_CLOSING));
        }

}
