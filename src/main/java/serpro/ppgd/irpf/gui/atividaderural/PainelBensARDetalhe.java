/*
 * Detail form for a single rural-activity asset. The constructor builds the components, hands each
 * editor the matching Informacao from the given BemAR and puts focus on the description field. The
 * OK action only switches the display back to the panel registered as ComandosTelas.BENS_AR_PANEL,
 * and this class has no save step of its own. initComponents lays out four label and editor pairs
 * for code, country, description and value inside a white bordered panel below a title.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.FocoUtil;
import classes.IconLoader;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelBensARDetalhe extends PainelDemonstrativoAb {

    /**
     * Assigned only in the constructor; all four editors read their values from this asset.
     */
    private BemAR bem = null;

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JEditAlfa campoCodigo;
    /**
     * The country editor is bound to getPais, while the list's table model shows getNomePais for
     * the same asset.
     */
    private JEditCodigo campoPais;
    /**
     * Multi-line description, limited to 512 characters in initComponents.
     */
    private JEditMemo campoDiscriminacao;
    private JEditValor campoValor;
    private JLabel labelCodigo;
    private JLabel labelDiscriminacao;
    private JLabel labelPais;
    private JLabel labelTitulo;
    private JLabel labelValor;

    /**
     * White bordered container holding the four label and editor pairs; it and labelTitulo are the
     * only children of this panel.
     */
    private JPanel painelDados;
    // End of variables declaration//GEN-END:variables

    /** Creates new form PainelBensARDetalhe */
    public PainelBensARDetalhe(BemAR bem) {
        // Registers the same "ARBens" help key that getHelpText returns.
        PlataformaPPGD.getPlataforma().setHelpID(this, "ARBens");
        // Must run before the setInformacao calls below, because the editor fields are still null
        // until it has built them.
        initComponents();

        // The asset must be stored before the editors are filled, since each call reads through
        // this field.
        this.bem = bem;
        campoCodigo.setInformacao(this.bem.getCodigo());
        campoPais.setInformacao(this.bem.getPais());
        campoDiscriminacao.setInformacao(this.bem.getDiscriminacao());
        campoValor.setInformacao(this.bem.getValor());

        // Initial focus goes to the description, not to the code editor that getComponent returns.
        FocoUtil.solicitarFoco(campoDiscriminacao.getComponenteFoco());
    }

    @Override
    public void onPrimaryAction() {
        // OK only changes the displayed panel; no validation or copying of values happens here.
        DeclarationSaver.exibirPainel(ComandosTelas.BENS_AR_PANEL);
    }

    @Override
    public JComponent getComponent() {
        return campoCodigo;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any property or layout call, because the layout code
        // below refers to each of them.
        labelTitulo = new javax.swing.JLabel();
        painelDados = new javax.swing.JPanel();
        labelCodigo = new javax.swing.JLabel();
        campoCodigo = new serpro.ppgd.gui.xbeans.JEditAlfa();
        labelPais = new javax.swing.JLabel();
        campoPais = new serpro.ppgd.gui.xbeans.JEditCodigo();
        labelDiscriminacao = new javax.swing.JLabel();
        campoDiscriminacao = new serpro.ppgd.gui.xbeans.JEditMemo();
        labelValor = new javax.swing.JLabel();
        campoValor = new serpro.ppgd.gui.xbeans.JEditValor();

        // Light grey-blue background that frames the white data panel.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        // Font style 1 is bold; the field labels below use 0, which is plain.
        labelTitulo.setFont(new java.awt.Font("Arial", 1, 12));
        labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
        labelTitulo.setText("Dados do Bem");

        painelDados.setBackground(new java.awt.Color(255, 255, 255));
        painelDados.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        labelCodigo.setFont(new java.awt.Font("Arial", 0, 11));
        labelCodigo.setForeground(new java.awt.Color(89, 89, 89));
        // Ties the label to its editor for accessibility and mnemonic focus.
        labelCodigo.setLabelFor(campoCodigo);
        labelCodigo.setText("C\u00f3digo");

        labelPais.setFont(new java.awt.Font("Arial", 0, 11));
        labelPais.setForeground(new java.awt.Color(89, 89, 89));
        labelPais.setLabelFor(campoCodigo);
        labelPais.setText("Pa\u00eds");

        labelDiscriminacao.setFont(new java.awt.Font("Arial", 0, 11));
        labelDiscriminacao.setForeground(new java.awt.Color(89, 89, 89));
        labelDiscriminacao.setText("Discrimina\u00e7\u00e3o");

        // Caps the description at 512 characters; the vertical layout fixes its height at 103
        // pixels.
        campoDiscriminacao.setMaxChars(512);

        labelValor.setFont(new java.awt.Font("Arial", 0, 11));
        labelValor.setForeground(new java.awt.Color(89, 89, 89));
        labelValor.setText("Valor");

        // Horizontal layout uses one left-aligned column. The code and country editors are fixed
        // at 659 pixels, the value editor at 170, and the description stretches. Each label row is
        // padded with a fixed gap (626, 639, 592, 633) so that label rows take about the same
        // width as the editors.
        org.jdesktop.layout.GroupLayout painelDadosLayout = new org.jdesktop.layout.GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(campoCodigo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 659, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(labelCodigo)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 626, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(campoPais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 659, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(labelPais)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 639, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(campoDiscriminacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(labelDiscriminacao)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 592, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(campoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 170, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(labelValor)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 633, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertical layout stacks label, a 2-pixel gap and the editor for code, country,
        // description and value in that order, and the trailing gap takes up any extra height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelCodigo)
                .add(2, 2, 2)
                .add(campoCodigo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelPais)
                .add(2, 2, 2)
                .add(campoPais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelDiscriminacao)
                .add(2, 2, 2)
                .add(campoDiscriminacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 103, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelValor)
                .add(2, 2, 2)
                .add(campoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names repeat the visible label texts for screen readers.
        campoCodigo.getAccessibleContext().setAccessibleName("C\u00f3digo");
        campoDiscriminacao.getAccessibleContext().setAccessibleName("Discrimina\u00e7\u00e3o");
        campoValor.getAccessibleContext().setAccessibleName("Valor");

        // The outer layout puts the title above the data panel, both left-aligned. The data panel
        // keeps its preferred size, with a preferred 24-pixel gap to the right that may grow.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDados, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelTitulo))
                .addContainerGap(24, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelDados, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public ImageIcon getIcon() {
        // Same icon resource as the asset list screen.
        return IconLoader.carregarIcone("/icones/png40px/AR_bens.png");
    }

    @Override
    public String getTitulo() {
        return "Bens da Atividade Rural";
    }

    @Override
    public boolean possuiBotaoOk() {
        return true;
    }

    @Override
    public String getHelpText() {
        // Matches the help ID registered in the constructor.
        return "ARBens";
    }
}
