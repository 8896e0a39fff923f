/*
 * Shows the legal-entity taxpayer's CNPJ, business name and condominium share, bound to the open
 * declaration's contribuinte, as one row of labels over one row of fields. As in the individual
 * panel, the share field and its label are visible only while the property's condominium flag
 * reads Logico.SIM. A PainelPJObserver is registered after the first check, and it reruns
 * atualizarCondominio on each change.
 */
package serpro.ppgd.itr.gui.contribuinte;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.contribuinte.Contribuinte;
import serpro.ppgd.negocio.Logico;

/**
 * Painel onde são exibidos dados de uma pessoa contribuinte pessoa jurídica. O campo que
 * indica se o imóvel pertence a condomínio é observado para exibir ou ocultar a
 * participação em condomínio.
 */
public class PainelContribuintePJ extends JPanel {
    /**
     * All null until initComponents runs; labelParticipacao and participacaoCondominio are toggled
     * as a pair.
     */
    private JEditCNPJ cnpj;
    private JEditAlfa nomeEmpresarial;
    private JEditValor participacaoCondominio;
    private JLabel labelCnpj;
    private JLabel labelNomeEmpresarial;
    private JLabel labelParticipacao;
    
    /**
     * Cria o painel
     */
    public PainelContribuintePJ() {
        // Has to come before the bindings below, which dereference the editors it creates.
        initComponents();
        
        Contribuinte contribuinte = ITRFacade.getDeclaracaoAberta().getContribuinte();
        nomeEmpresarial.setInformacao(contribuinte.getNomeContribuinte());
        // The CNPJ editor is bound to getNi, the same accessor the individual panel binds to its
        // CPF editor.
        cnpj.setInformacao(contribuinte.getNi());
        participacaoCondominio.setInformacao(contribuinte.getParticCondominio());
        // Visibility is set before the observer is attached, so it is right even if the flag never
        // changes.
        atualizarCondominio();
        
        // Observa se o imóvel pertence a condomínio, para atualizar os campos quando mudar
        ITRFacade.getDeclaracaoAberta().getImovel().getPertenceCondominio().addObservador(new PainelPJObserver(this));
    }
    
    private void initComponents() {
        labelCnpj = new JLabel();
        cnpj = new JEditCNPJ();
        labelNomeEmpresarial = new JLabel();
        nomeEmpresarial = new JEditAlfa();
        labelParticipacao = new JLabel();
        participacaoCondominio = new JEditValor();

        setBackground(new Color(255, 255, 255));
        setBorder(null);

        labelCnpj.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCnpj.setForeground(new Color(89, 89, 89));
        labelCnpj.setText("CNPJ");

        // Clearing the minimum lets Swing compute it again; the 150-pixel preferred width below
        // matches labelCnpj's fixed 150, so the label sits over the field.
        cnpj.setMinimumSize(null);
        cnpj.setPreferredSize(new Dimension(150, 20));

        labelNomeEmpresarial.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelNomeEmpresarial.setForeground(new Color(89, 89, 89));
        labelNomeEmpresarial.setText("Nome empresarial");

        labelParticipacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelParticipacao.setForeground(new Color(89, 89, 89));
        labelParticipacao.setText("Partic. condom\u00ednio (%)");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The left part puts labelCnpj (150) and labelNomeEmpresarial (354) over cnpj and the
        // stretchable nomeEmpresarial, and the 0-to-unbounded gap after the name label lets this
        // part take any extra width. Next come an 18-pixel preferred gap, the participation column
        // in a non-resizable group that gives the label and field one shared width, and a right
        // margin of at most 12 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(labelCnpj, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelNomeEmpresarial, GroupLayout.PREFERRED_SIZE, 354, GroupLayout.PREFERRED_SIZE)
                        .add(0, 18, Short.MAX_VALUE))
                    .add(layout.createSequentialGroup()
                        .add(cnpj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(nomeEmpresarial, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.RELATED, 18, GroupLayout.PREFERRED_SIZE)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(participacaoCondominio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelParticipacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(0, 12, 12))
        );
        // Vertically the layout has a container gap, a row of three labels, a row of three editors
        // at preferred height, and a bottom gap that prefers 25 and can grow without limit, so any
        // extra height collects below the rows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelCnpj)
                    .add(labelNomeEmpresarial)
                    .add(labelParticipacao))
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(cnpj, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(nomeEmpresarial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(participacaoCondominio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(25, Short.MAX_VALUE))
        );
    }

    /**
     * Returns the CNPJ editor typed only as JComponent.
     */
    public final JComponent getCnpj() {
        return cnpj;
    }

    /**
     * Atualiza o status de exibição dos campos participação em condomínio de acordo
     * com o imóvel pertencer ou não a condomínio
     */
    final void atualizarCondominio() {
        // Only formatted content equal to Logico.SIM shows the pair; anything else hides it. The
        // constructor and PainelPJObserver both call this method.
        if (ITRFacade.getDeclaracaoAberta().getImovel().getPertenceCondominio().getConteudoFormatado().equals(Logico.SIM)) {
            participacaoCondominio.setVisible(true);
            labelParticipacao.setVisible(true);
        } else {
            participacaoCondominio.setVisible(false);
            labelParticipacao.setVisible(false);
        }
    }
}
