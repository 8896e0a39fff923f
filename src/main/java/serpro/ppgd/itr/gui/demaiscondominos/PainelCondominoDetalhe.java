/*
 * Shows and edits one condômino record from the declaration's Demais Condôminos list, with fields
 * for the NI, the name and the percentage. The no-argument constructor creates a new Condomino and
 * appends it to that list at once, while the other constructor edits a given Condomino and leaves
 * the list untouched. Both build the interface first and then copy the record's values into the
 * fields through preencherCampos, which needs both the fields and condomino to exist. The
 * remaining overrides supply the focus field, title, icon and help name, and return navigation to
 * the DEMAIS_CONDOMINOS screen. Both blank-record hooks delegate to the list's
 * excluirRegistrosEmBranco.
 */
package serpro.ppgd.itr.gui.demaiscondominos;

import classes.IconLoader;

import java.awt.Color;
import java.awt.Font;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;
import serpro.ppgd.itr.gui.TelaITR;

public class PainelCondominoDetalhe extends PainelDeclaracaoAb {

    /**
     * Condomino
     */
    private Condomino condomino;
    private JEditNI campoNi;
    private JEditAlfa campoNome;
    private JEditValor campoPercentual;
    private JPanel painelDados;
    private JLabel rotuloNi;
    private JLabel rotuloNome;
    private JLabel rotuloPercentual;
    private JLabel rotuloTitulo;

    /**
     * Construtor da classe.
     */
    public PainelCondominoDetalhe() {
        super();
        construirInterface();
        // The help ID is set only in this constructor; the Condomino constructor below sets none.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Preenchimento_do_Diac_Demais_Condominos");

        // The new record joins the declaration's list before the user types anything, so it is
        // already in the list while blank. limparRegistrosVazios and limparRegistrosVaziosAoFechar
        // call excluirRegistrosEmBranco on that same list.
        condomino = new Condomino();
        // recuperarLista is used through the raw List type, so the add below is not type-checked.
        List registros = GerenciadorNavegacaoItr.getDeclaracao().getDemaisCondominos().recuperarLista();
        registros.add(condomino);
        preencherCampos();
    }

    /**
     * Edits an existing record in place without adding it to the list; condomino must not be null,
     * because preencherCampos calls its getters.
     */
    public PainelCondominoDetalhe(Condomino condomino) {
        super();
        construirInterface();
        // Assigned after construirInterface and before preencherCampos, because preencherCampos
        // reads both the created fields and this record.
        this.condomino = condomino;
        preencherCampos();
    }

    /**
     * Preenche elementos da interface com os dados do condômino.
     */
    private void preencherCampos() {
        // Each field receives the object returned by the matching Condomino getter for NI, name
        // and percentage.
        campoNi.setInformacao(condomino.getNi());
        campoNome.setInformacao(condomino.getNome());
        campoPercentual.setInformacao(condomino.getPercentual());
    }

    /**
     * Retorna o componente principal.
     *
     * @return JComponent
     */
    @Override
    public final JComponent getComponenteFoco() {
        // Returns the NI field, the first field in the layout, as the component to receive focus.
        return campoNi;
    }

    /**
     * Retorna o título do painel
     */
    @Override
    public final String getTitulo() {
        return "<html>Documento de Informação e Atualização Cadastral do ITR - Diac<br>Demais Condôminos</html>";
    }

    /**
     * Indica se o painel permite repetição de registros.
     */
    @Override
    public final boolean isRepetivel() {
        // Returns true for every instance, marking the panel as one that shows a record from a
        // list of many.
        return true;
    }

    /**
     * Navega para a tela destino definida.
     */
    @Override
    public final void navegarParaDestino() {
        GerenciadorNavegacaoItr.abrirPainel(TelaITR.DEMAIS_CONDOMINOS);
    }

    @Override
    public final void limparRegistrosVazios() {
        // Runs the same list cleanup as limparRegistrosVaziosAoFechar; the two hooks differ only
        // in when the caller invokes them.
        GerenciadorNavegacaoItr.getDeclaracao().getDemaisCondominos().excluirRegistrosEmBranco();
    }

    @Override
    public final void limparRegistrosVaziosAoFechar() {
        GerenciadorNavegacaoItr.getDeclaracao().getDemaisCondominos().excluirRegistrosEmBranco();
    }

    @Override
    public final ImageIcon getIcone() {
        // The icon is loaded from a classpath resource path on each call, not cached in a field.
        return IconLoader.carregarIcone("/icones/ITR40x40/demais_condominos3.png");
    }

    @Override
    public final String getNomeAjuda() {
        return "Preenchimento de Fichas/Demais Condôminos";
    }

    /**
     * Constroi a interface do painel.
     */
    private void construirInterface() {

        // All components are created before styling and layout, since the GroupLayout groups below
        // reference each of them.
        rotuloTitulo = new JLabel();
        painelDados = new JPanel();
        rotuloNi = new JLabel();
        campoNi = new JEditNI();
        rotuloNome = new JLabel();
        rotuloPercentual = new JLabel();
        campoNome = new JEditAlfa();
        campoPercentual = new JEditValor();

        setBackground(new Color(240, 245, 240));
        rotuloTitulo.setFont(new Font("Arial", 1, 12));
        rotuloTitulo.setForeground(new Color(30, 105, 140));
        rotuloTitulo.setText("Dados do Condômino");

        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        rotuloNi.setFont(new Font("Arial", 0, 11));
        rotuloNi.setForeground(new Color(89, 89, 89));
        rotuloNi.setText("CPF ou CNPJ");
        // Passes only the ten digits as valid characters for the NI field.
        campoNi.setCaracteresValidos("0123456789");

        rotuloNome.setFont(new Font("Arial", 0, 11));
        rotuloNome.setForeground(new Color(89, 89, 89));
        rotuloNome.setText("Nome da Pessoa Física ou Nome Empresarial");

        rotuloPercentual.setFont(new Font("Arial", 0, 11));
        rotuloPercentual.setForeground(new Color(89, 89, 89));
        rotuloPercentual.setText("Percentual (%)");

        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // Horizontally there are two columns. The left holds the name field, with a 415 preferred
        // width that can grow, above the name label, NI label and NI field, which is fixed at 188.
        // A zero-minimum gap lets the left column widen without stretching those three. The right
        // column, after a related gap, holds the percentage label and its field, fixed at 94.
        painelDadosLayout.setHorizontalGroup(
                painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(painelDadosLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(campoNome, GroupLayout.DEFAULT_SIZE, 415, Short.MAX_VALUE)
                                        .addGroup(painelDadosLayout.createSequentialGroup()
                                                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(rotuloNome)
                                                        .addComponent(rotuloNi)
                                                        .addComponent(campoNi, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE)
                                                )
                                                .addGap(0, 0, Short.MAX_VALUE)
                                        )
                                )
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(rotuloPercentual)
                                        .addComponent(campoPercentual, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
                                )
                        )
        );

        // Vertically, the order is NI label, NI field, then a row with the name and percentage
        // labels, then a row with both fields. In the last row the percentage field is fixed at 23
        // and aligned to the bottom edge with the name field. The final container gap absorbs
        // extra height.
        painelDadosLayout.setVerticalGroup(
                painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(painelDadosLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(rotuloNi)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(campoNi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(rotuloPercentual, GroupLayout.Alignment.TRAILING)
                                        .addComponent(rotuloNome)
                                )
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelDadosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(campoNome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(campoPercentual, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                )
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
        );

        // The outer layout puts the title left-aligned above painelDados. painelDados stretches to
        // the panel's width but keeps its preferred height, and the trailing container gap takes
        // any extra vertical space.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(rotuloTitulo)
                                                .addGap(0, 0, Short.MAX_VALUE)
                                        )
                                        .addComponent(painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                )
                                .addContainerGap()
                        )
        );

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(rotuloTitulo)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
        );
    }
}
