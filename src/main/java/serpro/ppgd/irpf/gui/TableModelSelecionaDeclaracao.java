/*
 * Supplies the declaration-selection table, with one row per entry of a ColecaoIdDeclaracao, which
 * starts as IRPFFacade's list. Column 0 is a JPanel of status icons rebuilt on every request, with
 * a tooltip describing the declaration. Columns 1 to 4 are strings for type, A/E/S code, CPF and
 * name, all computed by getCellValue. The two stored paths decide whether a declaration counts as
 * saved and which receipt number is found for it.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

import classes.FocoUtil;
import classes.IconLoader;
import classes.RegistroArquivo;
import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

public final class TableModelSelecionaDeclaracao extends AbstractTableModel
{
    /**
     * setColecao replaces this collection and also notifies the table.
     */
    private ColecaoIdDeclaracao colecao = IRPFFacade.getListaIdDeclaracoes();
    private String pathRecibos;
    private String pathGravadas;

    public TableModelSelecionaDeclaracao()
    {
        // Both paths start as the saved-declarations directory, and the setters can change either
        // one afterwards.
        pathRecibos = UtilitariosArquivo.getPathGravadas();
        pathGravadas = UtilitariosArquivo.getPathGravadas();
    }

    @Override
    public final int getRowCount()
    {
        return colecao.recuperarLista().size();
    }

    @Override
    public final int getColumnCount()
    {
        return 5;
    }

    @Override
    public final Object getValueAt(final int linha, final int coluna)
    {
        // A column outside 0 to 4 yields an empty string.
        Object valor = "";

        switch (coluna)
        {
            case 0:
                // The file check and receipt lookup run on every call for this column, which
                // includes each repaint and each sort comparison.
                final IdentificadorDeclaracao id = getDeclaracao(linha);
                final boolean isGravado = RegistroArquivo.getArquivoDeclaracao(pathGravadas, id).exists();
                final String reciboPath = FocoUtil.getNumeroRecibo(id, pathRecibos);
                // o painel exibe a descrição completa da declaração como dica
                final JPanel panel = new JPanel()
                {
                    @Override
                    public String getToolTipText()
                    {
                        // The text is built only when Swing asks for a tooltip, using the values
                        // captured for this row when the panel was made.
                        return getDescricao(id, isGravado, reciboPath);
                    }
                };
                panel.setLayout(new FlowLayout(FlowLayout.LEFT));
                panel.setBackground(Color.WHITE);
                panel.setAlignmentX(JPanel.CENTER_ALIGNMENT);
                // The first icon is always either the complete or the simplified one, so the panel
                // is never empty.
                if (id.isCompleta())
                {
                    panel.add(new JLabel(IconLoader.carregarIcone("/icones/png16px/AB_completa.png")));
                }
                else
                {
                    panel.add(new JLabel(IconLoader.carregarIcone("/icones/png16px/AB_simplif.png")));
                }
                if (isGravado)
                {
                    panel.add(new JLabel(IconLoader.carregarIcone("/icones/png16px/AB_gravado.png")));
                }
                // A non-blank receipt adds an icon and then its formatted number, which makes that
                // number label the panel's last component, the one PanelComparator sorts by.
                if (reciboPath != null && reciboPath.trim().length() > 0)
                {
                    panel.add(new JLabel(IconLoader.carregarIcone("/icones/png16px/AB_transmitido.png")));
                    panel.add(new JLabel(UtilitariosString.formataComPontos(reciboPath, 2)));
                }
                valor = panel;
                break;
            case 1:
                valor = getCellValue(linha, coluna);
                break;
            case 2:
                valor = getCellValue(linha, coluna);
                break;
            case 3:
                valor = getCellValue(linha, coluna);
                break;
            case 4:
                valor = getCellValue(linha, coluna);
                break;
        }

        return valor;
    }

    public final IdentificadorDeclaracao getDeclaracao(final int linha)
    {
        // The index is a model row, and it fails for an index outside the current list.
        return colecao.recuperarLista().get(linha);
    }

    /**
     * Computes every derived string for the row and returns the one the column needs. Unknown
     * columns give null.
     */
    private Object getCellValue(final int linha, final int coluna)
    {
        final IdentificadorDeclaracao id = getDeclaracao(linha);
        String tipo = "";
        // The type is R when retificadora holds SIM, O when it holds NAO, and empty for any other
        // content.
        if (id.getDeclaracaoRetificadora().asString().equals(Logico.SIM))
        {
            tipo = "R";
        }
        else if (id.getDeclaracaoRetificadora().asString().equals(Logico.NAO))
        {
            tipo = "O";
        }
        // Espólio takes precedence over saída: a declaration for which both isEspolio and isSaida
        // hold shows E, and one with neither shows A.
        String aee = "A";
        if (id.isEspolio())
        {
            aee = "E";
        }
        else if (id.isSaida())
        {
            aee = "S";
        }

        switch (coluna)
        {
            case 1:
                return tipo;
            case 2:
                return aee;
            case 3:
                return id.getCpf().getConteudoFormatado();
            case 4:
                return id.getNome().getConteudoFormatado();
            default:
                return null;
        }
    }

    @Override
    public final String getColumnName(int column)
    {
        switch (column)
        {
            case 0:
                return "Nº do Recibo";
            case 1:
                return "Tipo";
            case 2:
                return "A/E/S";
            case 3:
                return "CPF";
            case 4:
                return "Nome";
            default:
                return "";
        }
    }

    /**
     * Defers to AbstractTableModel, which reports every cell as not editable.
     */
    @Override
    public final boolean isCellEditable(final int linha, final int coluna)
    {
        return super.isCellEditable(linha, coluna);
    }

    /**
     * Firing the change makes the table reread its rows and counts from the new collection.
     */
    public final void setColecao(final ColecaoIdDeclaracao colecao)
    {
        this.colecao = colecao;
        fireTableDataChanged();
    }

    /**
     * No event is fired, so the new path takes effect the next time column 0 is requested.
     */
    public final void setPathRecibos(final String pathRecibos)
    {
        this.pathRecibos = pathRecibos;
    }

    public final void setPathGravadas(final String pathGravadas)
    {
        this.pathGravadas = pathGravadas;
    }

    /**
     * Example: a saved original declaration that is ajuste and completa and has no receipt yields
     * "Declaração de Ajuste Anual Completa - Contribuinte: <nome> - CPF: <cpf> - Original -
     * Gravada".
     */
    private String getDescricao(final IdentificadorDeclaracao id, final boolean gravada, final String recibo)
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("Declaração de ");
        if (id.isAjuste())
        {
            sb.append("Ajuste Anual");
            if (id.isCompleta())
            {
                sb.append(" Completa");
            }
            else
            {
                sb.append(" Simplificada");
            }
        }
        else if (id.isEspolio())
        {
            sb.append("Final de Espólio");
        }
        else
        {
            // A declaration that is neither ajuste nor espólio is described as Saída Definitiva do
            // País.
            sb.append("Saída Definitiva do País");
        }
        sb.append(" - ");
        sb.append("Contribuinte: " + id.getNome().asString());
        sb.append(" - ");
        sb.append("CPF: " + id.getCpf().asString());
        sb.append(" - ");
        // Any content other than NAO reads as Retificadora here. Column 1, by contrast, leaves
        // such a value blank unless it is SIM.
        sb.append(id.getDeclaracaoRetificadora().asString().equals(Logico.NAO) ? "Original" : "Retificadora");
        if (gravada)
        {
            sb.append(" - ");
            sb.append("Gravada");
        }
        if (recibo != null && recibo.trim().length() > 0)
        {
            sb.append(" - ");
            sb.append("Transmitida");
            sb.append(" - ");
            sb.append("Número do Recibo: " + UtilitariosString.formataComPontos(recibo, 2));
        }
        return sb.toString();
    }
}
