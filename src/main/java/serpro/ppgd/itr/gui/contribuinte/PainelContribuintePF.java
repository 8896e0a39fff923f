/*
 * Shows the individual taxpayer's name, CPF, birth date, spouse CPF and condominium share, with
 * each editor bound to the matching information of the open declaration's contribuinte. The share
 * editor and its label are visible only while the property's belongs-to-condominium flag reads
 * Logico.SIM. The constructor builds the widgets, binds them and sets the starting visibility,
 * then registers a PainelPFObserver on that flag so that each later change calls
 * atualizarCondominio again.
 */
package serpro.ppgd.itr.gui.contribuinte;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.contribuinte.Contribuinte;
import serpro.ppgd.negocio.Logico;

/**
 * Painel onde são exibidos dados de uma pessoa contribuinte pessoa física. O campo que
 * indica se o imóvel pertence a condomínio é observado para exibir ou ocultar a
 * participação em condomínio.
 */
public class PainelContribuintePF extends JPanel {

    /**
     * All editors and labels stay null until initComponents creates them; participacaoCondominio
     * and labelParticipacao are the pair that atualizarCondominio shows or hides together.
     */
    private JEditCPF cpf;
    private JEditCPF cpfConjuge;
    private JEditData dataNascimento;
    private JEditAlfa nomeContribuinte;
    private JEditValor participacaoCondominio;
    private JLabel labelCpf;
    private JLabel labelCpfConjuge;
    private JLabel labelDataNascimento;
    private JLabel labelNome;
    private JLabel labelParticipacao;

    /**
     * Cria o painel
     */
    public PainelContribuintePF() {
        // Has to run first, because the setInformacao calls below dereference the editors created
        // there.
        initComponents();
        // Each editor is bound to the contribuinte of the declaration open at construction time;
        // note that the CPF editor takes getNi.
        Contribuinte contribuinte = ITRFacade.getDeclaracaoAberta().getContribuinte();
        nomeContribuinte.setInformacao(contribuinte.getNomeContribuinte());
        cpf.setInformacao(contribuinte.getNi());
        cpfConjuge.setInformacao(contribuinte.getCpfConjuge());
        dataNascimento.setInformacao(contribuinte.getDataNascimento());
        participacaoCondominio.setInformacao(contribuinte.getParticCondominio());
        // Sets the starting visibility before the observer exists, so the panel is right even if
        // the flag never changes afterwards.
        atualizarCondominio();

        // Observa se o imóvel pertence a condomínio, para atualizar os campos quando mudar
        ITRFacade.getDeclaracaoAberta().getImovel().getPertenceCondominio().addObservador(new PainelPFObserver(this));
    }

    /**
     * Creates the widgets, styles the labels in plain 11-point gray Arial, and arranges them in a
     * GroupLayout of four rows and three columns.
     */
    private void initComponents() {
        this.labelCpf = new JLabel();
        this.labelNome = new JLabel();
        this.cpf = new JEditCPF();
        this.nomeContribuinte = new JEditAlfa();
        this.labelDataNascimento = new JLabel();
        this.dataNascimento = new JEditData();
        this.labelCpfConjuge = new JLabel();
        this.cpfConjuge = new JEditCPF();
        this.labelParticipacao = new JLabel();
        this.participacaoCondominio = new JEditValor();

        setBackground(new Color(255, 255, 255));
        setBorder(null);
        // Height is capped at 120 pixels while width is unbounded (Integer.MAX_VALUE), so a
        // container that honours maximum size can stretch the panel only sideways.
        setMaximumSize(new Dimension(2147483647, 120));
        labelCpf.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCpf.setForeground(new Color(89, 89, 89));
        labelCpf.setText("CPF");

        labelNome.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelNome.setForeground(new Color(89, 89, 89));
        labelNome.setText("Nome da Pessoa F\u00edsica");

        // Passing null clears any fixed minimum so Swing computes it again; the preferred 120 x 20
        // matches the 120-pixel label column above.
        cpf.setMinimumSize(null);
        cpf.setPreferredSize(new Dimension(120, 20));

        labelDataNascimento.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelDataNascimento.setForeground(new Color(89, 89, 89));
        labelDataNascimento.setText("Data nascimento");
        // The 3-pixel empty top border separates the second label row from the CPF and name fields
        // above it.
        labelDataNascimento.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

        dataNascimento.setMinimumSize(null);
        dataNascimento.setPreferredSize(new Dimension(120, 20));

        labelCpfConjuge.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCpfConjuge.setForeground(new Color(89, 89, 89));
        labelCpfConjuge.setText("CPF do c\u00f4njuge");
        labelCpfConjuge.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

        cpfConjuge.setMinimumSize(null);
        cpfConjuge.setPreferredSize(new Dimension(120, 20));

        labelParticipacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelParticipacao.setForeground(new Color(89, 89, 89));
        labelParticipacao.setText("Partic. condom\u00ednio (%)");
        labelParticipacao.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The first column is 120 pixels wide: labelCpf and labelDataNascimento are fixed at 120,
        // cpf and dataNascimento prefer 120, and the gaps after them are zero. The second column
        // therefore starts at x = 120 and holds labelNome (499), the stretchable nomeContribuinte,
        // labelCpfConjuge and cpfConjuge. A gap of at least 306 that can grow without limit pushes
        // the participation pair to the right. Its group is created non-resizable, so it keeps its
        // preferred width and both members are sized to that width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                                .add(dataNascimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .add(0, 0, 0)
                                                .add(cpfConjuge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.RELATED, 306, Short.MAX_VALUE)
                                                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                                                        .add(labelParticipacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .add(participacaoCondominio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                        .add(layout.createSequentialGroup()
                                                .add(labelCpf, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                                .add(0, 0, 0)
                                                .add(labelNome, GroupLayout.PREFERRED_SIZE, 499, GroupLayout.PREFERRED_SIZE))
                                        .add(cpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(layout.createSequentialGroup()
                                                .add(labelDataNascimento, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                                .add(0, 0, 0)
                                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                                        .add(labelCpfConjuge, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                                        .add(nomeContribuinte, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                                .addContainerGap())
        );
        // Vertically there are four rows in this order: the CPF and name labels, their two fields,
        // the three second-row labels, and the three second-row editors, each editor held at its
        // preferred height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(labelCpf)
                                        .add(labelNome))
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(cpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(nomeContribuinte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(labelDataNascimento)
                                        .add(labelCpfConjuge)
                                        .add(labelParticipacao))
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(dataNascimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(cpfConjuge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(participacaoCondominio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        )
        );
    }

    /**
     * Returns the CPF editor typed only as JComponent, so callers get the widget without the
     * JEditCPF API.
     */
    public final JComponent getCpf() {
        return cpf;

    }

    /**
     * Atualiza o status de exibição dos campos participação em condomínio de acordo
     * com o imóvel pertencer ou não a condomínio
     */
    final void atualizarCondominio() {
        // Uses equals against Logico.SIM, so any other formatted content, including an empty one,
        // hides both the share editor and its label. Both the constructor and PainelPFObserver
        // call this method.
        if (ITRFacade.getDeclaracaoAberta().getImovel().getPertenceCondominio().getConteudoFormatado().equals(Logico.SIM)) {
            participacaoCondominio.setVisible(true);
            labelParticipacao.setVisible(true);
        } else {
            participacaoCondominio.setVisible(false);
            labelParticipacao.setVisible(false);
        }
    }
}
